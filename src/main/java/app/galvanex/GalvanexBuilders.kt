/*
 * Holds top-level Kotlin builders that construct the Java pelbedex models with named, and partly
 * defaulted, arguments. Each builder passes its arguments straight on to the Java constructor in
 * the same order. The copy extension calls copy$default with a fixed mask and then sets canAcquire
 * on the result.
 */
package app.galvanex

import app.user.PelbedexUser
import java.util.Date

/**
 * The Kotlin-side constructors and copy of the pelbedex models (named arguments, defaults), as the
 * repositories call them; each hands on to the Java class's own constructor or copy$default.
 */
private typealias FoundPelbedexClass = FoundPelbedex
/**
 * The aliases give each class a second name, so the builder bodies call the class constructor by a
 * name that no builder function has.
 */
private typealias PelbedexContentClass = PelbedexContent
private typealias PelbedexColorClass = PelbedexColor
private typealias PelbedexClass = Pelbedex

/**
 * The arguments reach the Java constructor positionally, so this parameter order must match the
 * constructor's order exactly.
 */
fun FoundPelbedex(
    ownerPelbedexUser: PelbedexUser,
    pelbedexId: String,
    createDate: Date?,
    isAcquired: Boolean,
    isFavorite: Boolean,
    isVisible: Boolean,
    isShared: Boolean,
    isCascadePelbedex: Boolean,
    pelbedexContent: List<PelbedexContent>,
    isFavoriteForCurrentUser: Boolean,
    isAcquiredForCurrentUser: Boolean,
    canAcquire: Boolean,
    acquireCount: Int,
): FoundPelbedex = FoundPelbedexClass(
    ownerPelbedexUser, pelbedexId, createDate, isAcquired, isFavorite, isVisible, isShared, isCascadePelbedex,
    pelbedexContent, isFavoriteForCurrentUser, isAcquiredForCurrentUser, canAcquire, acquireCount
)

/** Mask 6591 copies every field but the three given ones; canAcquire is set on the copy. */
fun FoundPelbedex.copy(
    isShared: Boolean = this.isShared,
    isFavoriteForCurrentUser: Boolean = this.isFavoriteForCurrentUser,
    isAcquiredForCurrentUser: Boolean = this.isAcquiredForCurrentUser,
    canAcquire: Boolean = this.canAcquire,
): FoundPelbedex = FoundPelbedexClass.`copy$default`(this, isShared, isFavoriteForCurrentUser, isAcquiredForCurrentUser, 6591)
    .also { it.canAcquire = canAcquire }

/**
 * colors has a default and orderInPage does not. A caller that leaves out colors therefore has to
 * pass orderInPage by name, for example PelbedexContent(id, text, orderInPage = 2).
 */
fun PelbedexContent(
    contentId: String,
    content: String,
    colors: List<PelbedexColor> = emptyList(),
    orderInPage: Int,
): PelbedexContent = PelbedexContentClass(contentId, content, colors, orderInPage)

fun PelbedexColor(colorId: Int, color: Int): PelbedexColor = PelbedexColorClass(colorId, color)

/**
 * Unlike FoundPelbedex, this builder takes canDelete and canUpdate and has no current-user flags
 * or acquire count.
 */
fun Pelbedex(
    ownerPelbedexUser: PelbedexUser,
    id: String,
    canDelete: Boolean,
    canUpdate: Boolean,
    createDate: Date?,
    isAcquired: Boolean,
    isFavorite: Boolean,
    isVisible: Boolean,
    isShared: Boolean,
    isCascadePelbedex: Boolean,
    pelbedexContent: List<PelbedexContent>,
): Pelbedex = PelbedexClass(
    ownerPelbedexUser, id, canDelete, canUpdate, createDate, isAcquired, isFavorite, isVisible, isShared,
    isCascadePelbedex, pelbedexContent
)
