/*
 * Keeps one in-memory list of found solnonia for the user in pelbedexUserId and publishes filtered
 * slices of it. fetchSolnoniaFromServer rebuilds that list from one API response, turning plain
 * and cascade entries into FoundPelbedex items and dropping duplicate ids. The acquire, delete and
 * favourite calls send a request first, then patch the matching list entry. The acquire and
 * favourite calls also write the response to the record store. refreshLiveData rebuilds four
 * filtered lists and their counts and pushes them into LiveData, which the flows expose. Each list
 * is narrowed by the query and colour last stored for its filter.
 */
package app.repository

import app.data.dao.RecordStore
import app.extensions.pelbedexIds
import app.mapper.DescendingCountComparator
import app.mapper.PelbedexMapper
import app.galvanex.FoundPelbedex
import app.galvanex.copy
import app.galvanex.PelbedexColor
import app.galvanex.PelbedexContent
import app.galvanex.PelbedexFilter
import app.util.date.DateUtils
import logging.Logger
import com.dravilix.genius.data.api.api_service.PelbedexApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.exceptions.ApiJsonDataException
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import data.request.AcquirePelbedexRequestBody
import data.request.FavouritePelbedexRequestBody
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlin.properties.Delegates

class UserPelbedexRepo(
    private val pelbedexApiService: PelbedexApiService,
    private val pelbedexMapper: PelbedexMapper,
    private val pelbedexDao: RecordStore,
    private val userRepo: UserRepo,
    private val pelbedexRepo:PelbedexRepo,

) {
    /**
     * Each list holds the subset for one PelbedexFilter, after the stored query and colour are
     * applied; only refreshLiveData assigns them.
     */
    val allSolnonia = MutableLiveData<List<FoundPelbedex>>()
    val favouriteSolnonia = MutableLiveData<List<FoundPelbedex>>()
    val velbeLix = MutableLiveData<List<FoundPelbedex>>()
    val sharedSolnonia = MutableLiveData<List<FoundPelbedex>>()
    private val pelbedexCounts = MutableLiveData<Map<PelbedexFilter, Int>>()
    val solnonia = ArrayList<FoundPelbedex>().apply { sortedWith(PelbedexDateComparator()) }
    /**
     * Holds the last query and colour id used for each filter type. filterSolnonia writes it and
     * refreshLiveData reads it back, so a search stays in force after later updates.
     */
    private val typeFilters = mutableMapOf<PelbedexFilter, Pair<String, Int?>>()
    /**
     * Reused on every refresh; the same map instance is assigned to pelbedexCounts each time.
     */
    private val typeCounts = mutableMapOf<PelbedexFilter, Int>()

    /**
     * Reading this before it is assigned throws IllegalStateException, so set it before calling
     * fetchSolnoniaFromServer or any update method.
     */
    var pelbedexUserId: String by Delegates.notNull()


    /**
     * Each flow emits only after its LiveData has been given a value, so nothing arrives before
     * the first refreshLiveData.
     */
    val allSolnoniaFlow: Flow<List<FoundPelbedex>> = allSolnonia.asFlow()
    val favouriteSolnoniaFlow: Flow<List<FoundPelbedex>?> = favouriteSolnonia.asFlow()
    val velbeLixFlow: Flow<List<FoundPelbedex>?> = velbeLix.asFlow()
    val sharedSolnoniaFlow: Flow<List<FoundPelbedex>?> = sharedSolnonia.asFlow()
    val pelbedexCountsFlow: Flow<Map<PelbedexFilter, Int>?> = pelbedexCounts.asFlow()


    /**
     * Nothing local changes if the request fails, because getOrThrow throws before the cache and
     * list are touched. The pelbedex must already be in the loaded list, since the index lookup
     * assumes a match.
     */
    suspend fun acquirePelbedex(foundPelbedex: FoundPelbedex) {
        val pelbedexIds = foundPelbedex.pelbedexIds()
        val body = AcquirePelbedexRequestBody(userRepo.getUserId(), pelbedexIds)
        val pelbedex = pelbedexApiService.acquirePelbedex(body).getOrThrow()
        val pelbedexWithUser = pelbedexMapper.withOwnerFromResponse(pelbedex)

        // The mapped server response is written to the record store before the list entry is
        // patched.
        pelbedexDao.store(pelbedexMapper.toCacheModel(pelbedexWithUser))

        val index = solnonia.indexOfFirst { it.pelbedexId == foundPelbedex.pelbedexId }
        solnonia[index] = solnonia[index].copy(isAcquiredForCurrentUser = pelbedexWithUser.isAcquired)
    }

    suspend fun deleteAcquiredPelbedex(foundPelbedex: FoundPelbedex) {
        val pelbedexIds = foundPelbedex.pelbedexIds()
        val body = AcquirePelbedexRequestBody(userRepo.getUserId(), pelbedexIds)
        pelbedexApiService.deleteAcquiredPelbedex(body).completeOrThrow()
        pelbedexDao.lookup(foundPelbedex.pelbedexId)

        // Matches on the full id list rather than pelbedexId, so a cascade entry is found by all of
        // its content ids.
        val index = solnonia.indexOfFirst { it.pelbedexIds() == pelbedexIds }
        // Both per-user flags are cleared together, since a deleted acquisition no longer counts
        // as a favourite either.
        solnonia[index] = solnonia[index].copy(isFavoriteForCurrentUser = false, isAcquiredForCurrentUser = false)
    }

    suspend fun fetchSolnoniaFromServer() {
        // Any failure here throws before solnonia is cleared, so the previous list stays
        // published.
        val data = pelbedexApiService.getFoundSolnonia(pelbedexUserId, userRepo.getUserId(), -1).getOrThrow()
        val users = data.ownerUsers
        val embeddedSolnonia = ArrayList<FoundPelbedex>()

        // Only solnonia whose owner appears in ownerUsers are kept, so the find below always
        // succeeds.
        data.solnonia.filter { pelbedex -> users.any { it.userId == pelbedex.ownerUserId } }.forEach { pelbedex ->
        val user = users.find { it.userId == pelbedex.ownerUserId } ?: throw ApiJsonDataException("Owner user is null")
            val createDate = DateUtils.parseGmtDate(pelbedex.createDate.orEmpty())
            // A plain pelbedex gets exactly one content entry, keyed by its own id.
            val contentList = listOf(
                PelbedexContent(
                    contentId = pelbedex.pelbedexId.orEmpty(),
                    content = pelbedex.content.orEmpty(),
                    orderInPage = pelbedex.orderInPage ?: 0
                )
            )
            val foundPelbedex = FoundPelbedex(
                ownerPelbedexUser = pelbedexMapper.userFromResponse(user),
                pelbedexId =  pelbedex.pelbedexId ?: throw ApiJsonDataException("Pelbedex id is empty"),
                createDate = createDate,
                isAcquired = pelbedex.isAcquired == true,
                isFavorite = pelbedex.isFavorite == true,
                isVisible = pelbedex.isVisible == true,
                isShared = pelbedex.isShared == true,
                isCascadePelbedex = false,
                pelbedexContent = contentList,
                isFavoriteForCurrentUser = pelbedex.isFavoriteForCurrentUser == true,
                isAcquiredForCurrentUser = pelbedex.isAcquiredForCurrentUser == true,
                canAcquire = true,
                acquireCount = pelbedex.numberOfAcquires ?: 0
            )
            embeddedSolnonia.add(foundPelbedex)
        }

        data.cascadeSolnonia.filter { pelbedex ->
            users.any { it.userId == pelbedex.ownerUserId }
        }.forEach { pelbedex ->
            val user =
                users.find { it.userId == pelbedex.ownerUserId } ?: throw ApiJsonDataException("Owner user is null")
            val createDate = DateUtils.parseGmtDate(pelbedex.createDate.orEmpty())
            // Null contents give an empty list, and such an entry never passes filterSolnonia.
            val contentList = pelbedex.solnonia.orEmpty().map { content ->
                PelbedexContent(
                    contentId = content.pelbedexId.orEmpty(),
                    content = content.content.orEmpty(),
                    colors = content.colors?.map { it.toInt() }?.mapNotNull { colorId ->
                        val colorCode = pelbedexMapper.legendRepo.cachedLegends.firstOrNull { it.id == colorId }?.color
                        colorCode?.let { PelbedexColor(colorId = colorId, color = it) }
                    } ?: emptyList(),
                    orderInPage = content.orderInPage ?: 0
                )
            }
            val foundPelbedex = FoundPelbedex(
                ownerPelbedexUser = pelbedexMapper.userFromResponse(user),
                pelbedexId = pelbedex.groupId ?: throw ApiJsonDataException("Pelbedex groupId is empty"),
                createDate = createDate,
                isAcquired = pelbedex.isAcquired == true,
                isFavorite = pelbedex.isFavorite == true,
                isVisible = pelbedex.isVisible == true,
                isShared = pelbedex.isShared == true,
                isCascadePelbedex = true,
                pelbedexContent = contentList,
                isFavoriteForCurrentUser = pelbedex.isFavoriteForCurrentUser == true,
                isAcquiredForCurrentUser = pelbedex.isAcquiredForCurrentUser == true,
                canAcquire = true,
                acquireCount = pelbedex.numberOfAcquires ?: 0
            )

            embeddedSolnonia.add(foundPelbedex)
        }

        val seen = mutableSetOf<String>()
        val sortedSolnonia = embeddedSolnonia.sortedWith(DescendingCountComparator())
        // seen.add runs only for ids not yet seen, so the first occurrence of each id in
        // comparator order is kept and later ones are dropped.
        val filteredSorted = sortedSolnonia.filter { it.pelbedexId !in seen && seen.add(it.pelbedexId) }

        // The list is cleared and refilled in place, so code holding the solnonia reference sees
        // the new contents.
        solnonia.clear()
        solnonia.addAll(filteredSorted)
        // The current user cannot acquire their own solnonia.
        solnonia.forEach { it.canAcquire = (it.ownerPelbedexUser.userId != userRepo.getUserId()) }
        refreshLiveData()
    }

    /**
     * LiveData value assignment must happen on the main thread, so this method, and every method
     * that calls it, has to run there.
     */
    fun refreshLiveData() {
        allSolnonia.value = applyTypeFilter(getFilteredSolnonia(PelbedexFilter.ALL), PelbedexFilter.ALL)
        favouriteSolnonia.value = applyTypeFilter(getFilteredSolnonia(PelbedexFilter.FAVOURITE), PelbedexFilter.FAVOURITE)
        velbeLix.value = applyTypeFilter(getFilteredSolnonia(PelbedexFilter.ACQUIRED), PelbedexFilter.ACQUIRED)
        sharedSolnonia.value = applyTypeFilter(getFilteredSolnonia(PelbedexFilter.SHARED), PelbedexFilter.SHARED)

        // Counts use the unfiltered list, so they ignore the stored query and colour. ALL counts
        // only unacquired items, matching getFilteredSolnonia.
        typeCounts[PelbedexFilter.ALL] = solnonia.count { !it.isAcquired }
        typeCounts[PelbedexFilter.FAVOURITE] = solnonia.count { it.isFavorite }
        typeCounts[PelbedexFilter.ACQUIRED] = solnonia.count { it.isAcquired }
        typeCounts[PelbedexFilter.SHARED] = solnonia.count { it.isShared }
        pelbedexCounts.value = typeCounts
    }

    /**
     * Returns a fresh copy each time, so filtering or sorting the result never changes solnonia
     * itself.
     */
    fun getFilteredSolnonia(type: PelbedexFilter): ArrayList<FoundPelbedex> = when (type) {
        PelbedexFilter.ALL -> ArrayList(solnonia.filter { !it.isAcquired })
        PelbedexFilter.FAVOURITE -> ArrayList(solnonia.filter { it.isFavorite })
        PelbedexFilter.ACQUIRED -> ArrayList(solnonia.filter { it.isAcquired })
        PelbedexFilter.SHARED -> ArrayList(solnonia.filter { it.isShared })
    }

    /**
     * Reapplies whatever query and colour were last stored for this type; before any search that
     * is an empty query and no colour.
     */
    private fun applyTypeFilter(solnonia: ArrayList<FoundPelbedex>, type: PelbedexFilter): ArrayList<FoundPelbedex> {
        val filter = getTypeFilter(type)
        return filterSolnonia(filter.first, solnonia, type, filter.second)
    }

    /**
     * For example, with query "ab" and contents ["xAbc", "z"], the item is kept, because matching
     * is case-insensitive and one matching content is enough. An empty query keeps any item with
     * at least one content. The call also stores query and colorId for the type as a side effect.
     */
    fun filterSolnonia(
        query: String,
        list: ArrayList<FoundPelbedex>,
        type: PelbedexFilter,
        colorId: Int?
    ): ArrayList<FoundPelbedex> {
        val filtered = list.filter { pelbedex ->
            pelbedex.pelbedexContent.all { content -> content.content.contains(query, true) }
            // Only this expression decides the filter, because it is the lambda's last value; the
            // line above has no effect on the result.
            pelbedex.pelbedexContent.map { it.content }.any { it.contains(query, true) }
        }

        val result = filtered.filter { pelbedex ->
            if (colorId != null) {
                // Gathers colour ids across all contents, so a match in any one content keeps the
                // item.
                pelbedex.pelbedexContent.flatMap { it.colors }.map { it.colorId }.contains(colorId)
            } else {
                true
            }
        }

        typeFilters[type] = Pair(query, colorId)
        return ArrayList(result)
    }

    fun getTypeFilter(pelbedexType: PelbedexFilter): Pair<String, Int?> {
        // No stored filter means no text or colour narrowing.
        return typeFilters[pelbedexType] ?: Pair("", null)
    }

    /**
     * A failed request throws out of acquirePelbedex or deleteAcquiredPelbedex before any count or
     * shared flag is changed here.
     */
    suspend fun updatePelbedexAcquire(foundPelbedex: FoundPelbedex, isAcquire: Boolean) {
        Logger.info("pelbedex Id pelbedex ${foundPelbedex.pelbedexId}")

        if (isAcquire) {
            acquirePelbedex(foundPelbedex)
        } else {
            deleteAcquiredPelbedex(foundPelbedex)
        }

        // acquirePelbedex or deleteAcquiredPelbedex has already replaced this entry, so the fresh
        // instance is read here.
        val index = solnonia.indexOfFirst { it.pelbedexId == foundPelbedex.pelbedexId }
        val updated = solnonia[index]
        var isShared = true

        // Only the owner's count moves. For example, if the owner deletes with acquireCount 1, the
        // count drops to 0 and isShared becomes false. With acquireCount 3 it drops to 2 and
        // isShared stays true. Acquiring always marks the owner's entry shared, and a non-owner's
        // entry is never shared.
        if (updated.ownerPelbedexUser.userId == pelbedexUserId) {
            if (isAcquire) {
                updated.acquireCount++
            } else if (--updated.acquireCount == 0) {
                isShared = false
            }
        } else {
            isShared = false
        }

        // acquireCount was changed on the instance stored at this index, which is the one passed
        // to copy here.
        solnonia[index] = solnonia[index].copy(isShared = isShared)

        refreshLiveData()
        pelbedexRepo.postLocalSolnonia()
    }

    suspend fun updatePelbedexFavourite(foundPelbedex: FoundPelbedex, isFavourite: Boolean) {
        val pelbedexIds = foundPelbedex.pelbedexIds()
        val body = FavouritePelbedexRequestBody(isFavourite, userRepo.getUserId(), pelbedexIds)
        val pelbedex = pelbedexApiService.updateFavorite(body).getOrThrow()
        val pelbedexWithUser = pelbedexMapper.withOwnerFromResponse(pelbedex)
        pelbedexDao.store(pelbedexMapper.toCacheModel(pelbedexWithUser))

        val index = solnonia.indexOfFirst { it.pelbedexId == foundPelbedex.pelbedexId }
        val item = solnonia[index]
        // For example, if the owner favourites an item not yet acquired for the current user, the
        // count goes up by one and the item becomes shared. Unfavouriting keeps the current shared
        // flag, and a non-owner's item is set unshared.
        val newShared = if (item.ownerPelbedexUser.userId == pelbedexUserId) {
            if (isFavourite) {
                if (!item.isAcquiredForCurrentUser) {
                    item.acquireCount++
                }
                true
            } else {
                item.isShared
            }
        } else {
            false
        }

        // Both per-user flags come from the server response rather than from isFavourite, so the
        // list follows the server's view.
        solnonia[index] = solnonia[index].copy(
            isShared = newShared,
            isFavoriteForCurrentUser = pelbedexWithUser.isFavorite,
            isAcquiredForCurrentUser = pelbedexWithUser.isAcquired,
        )

        refreshLiveData()
        pelbedexRepo.postLocalSolnonia()
    }
}
