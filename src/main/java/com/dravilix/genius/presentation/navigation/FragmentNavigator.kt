package com.dravilix.genius.presentation.navigation

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dravilix.genius.R

fun inTransaction(
    fragmentManager: FragmentManager,
    animate: Boolean,
    commitNow: Boolean = false,
    transaction: FragmentTransaction.() -> Unit
) {

    val fragmentTransaction = when {
        commitNow -> fragmentManager.beginTransaction()
        else -> fragmentManager.beginTransaction()
    }

    fragmentTransaction.transactionInternal(animate, transaction)

    when {
        // commitNow throws if the transaction was added to the back stack, so backStack and
        // commitNow cannot both be true.
        commitNow -> fragmentTransaction.commitNow()
        else -> fragmentTransaction.commitAllowingStateLoss()
    }
}

fun FragmentTransaction.transactionInternal(animate: Boolean, transaction: FragmentTransaction.() -> Unit) {
    if (animate) {
        setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.pop_fade_out)
    }
    transaction()
}

inline fun <reified FRAGMENT : Fragment> Fragment.fragment(): FRAGMENT? {

    return fragment<FRAGMENT>(childFragmentManager)
}

inline fun <reified FRAGMENT : Fragment> FragmentActivity.fragment(): FRAGMENT? {

    return fragment<FRAGMENT>(supportFragmentManager)
}

inline fun <reified FRAGMENT : Fragment> fragment(manager: FragmentManager): FRAGMENT? {

    // Returns the first fragment of this type or a subtype, or null if there is none.
    return manager.fragments.find { it is FRAGMENT } as FRAGMENT?
}

inline fun <reified FRAGMENT : Fragment> Fragment.removeFragment() {

    childFragmentManager.removeFragment<FRAGMENT>()
}

inline fun <reified FRAGMENT : Fragment> FragmentActivity.removeFragment() {

    supportFragmentManager.removeFragment<FRAGMENT>()
}

inline fun <reified FRAGMENT : Fragment> FragmentManager.removeFragment() {

    // Does nothing when no such fragment exists.
    val fragment = fragment<FRAGMENT>(this) ?: return
    inTransaction(this, false) {
        remove(fragment)
    }
}

/**
 * Shows a fragment that the manager already holds. One that an earlier detachOthers left detached is
 * attached again, since show alone gives it no view.
 */
fun FragmentTransaction.showAgain(fragment: Fragment): FragmentTransaction = attach(fragment).show(fragment)

inline fun <reified FRAGMENT : Any> showFragment(
    context: Context,
    manager: FragmentManager,
    animate: Boolean = true,
    backStack: Boolean = false,
    detachOthers: Boolean = false,
    vararg arguments: Pair<String, Any?>,
    commitNow: Boolean = false
) {
    // The class name is the tag, so each manager holds one instance per class and later calls find
    // and reuse it.
    val tag = FRAGMENT::class.java.name
    var fragment: Fragment? = manager.findFragmentByTag(tag)
    // An existing instance keeps its old arguments, and backStack is not applied to it.
    if (fragment != null) {
        // Already added: only make it visible again
        inTransaction(manager, animate, commitNow) {
            fragment?.let {
                showAgain(it)
            }
        }
    } else {
        // The fragment factory builds the fragment from its class name, so the class must be
        // creatable that way; the default factory needs a public no-argument constructor.
        fragment = manager.fragmentFactory.instantiate(context.classLoader, tag)
        fragment.arguments = bundleOf(*arguments)
        inTransaction(manager, animate, commitNow) {
            add(R.id.fragmentContainer, fragment!!, tag)
            if (backStack) {
                addToBackStack(tag)
            }
        }
    }
    if (detachOthers) {
        // Runs after the show or add, in one transaction per fragment, matching by identity so the
        // shown fragment stays attached.
        manager.fragments.filter { it !== fragment }.forEach {
            inTransaction(manager, animate, commitNow) {
                detach(it)
            }
        }
    }
}

inline fun <reified FRAGMENT : Fragment> Fragment.showFragment(
    animate: Boolean = true,
    backStack: Boolean = false,
    detachOthers: Boolean = false,
    vararg arguments: Pair<String, Any?>,
    commitNow: Boolean = false
) {
    showFragment<FRAGMENT>(
        requireContext(),
        childFragmentManager,
        animate,
        backStack,
        detachOthers,
        *arguments,
        commitNow = commitNow
    )
}

inline fun <reified FRAGMENT : Fragment> FragmentActivity.showFragment(
    animate: Boolean = true,
    backStack: Boolean = false,
    detachOthers: Boolean = false,
    vararg arguments: Pair<String, Any?>
) {
    // commitNow is not passed, so it stays false here.
    showFragment<FRAGMENT>(
        this,
        supportFragmentManager,
        animate,
        backStack,
        detachOthers,
        *arguments
    )
}

/**
 * Form used by an activity that names the manager itself (its supportFragmentManager): HomeActivity's
 * tabs. The chosen tab shows alone, the others are hidden; an add still pending (onCreate's dashboard)
 * is run first, so it is found by its tag rather than added twice.
 */
inline fun <reified FRAGMENT : Fragment> FragmentActivity.showFragment(
    manager: FragmentManager,
    animate: Boolean = true,
    backStack: Boolean = false,
    detachOthers: Boolean = false,
    vararg arguments: Pair<String, Any?>
) {
    manager.executePendingTransactions()
    inTransaction(manager, animate) {
        manager.fragments.filter { it.tag != FRAGMENT::class.java.name }.forEach { hide(it) }
    }
    showFragment<FRAGMENT>(
        this,
        manager,
        animate,
        backStack,
        detachOthers,
        *arguments
    )
}

/**
 * The back-stack listener of a container that stacks screens in its fragmentContainer (menu, groups):
 * only the top screen shows, so the ones below do not show through it; a pop shows the new top again.
 */
fun showTopOnly(manager: FragmentManager) {
    val screens = manager.fragments.filter { it.id == R.id.fragmentContainer && it.view != null }
    screens.forEachIndexed { i, screen -> screen.requireView().visibility = if (i == screens.lastIndex) View.VISIBLE else View.GONE }
}

@JvmName("removeFragmentFrom")
inline fun <reified FRAGMENT : Fragment> removeFragment(manager: FragmentManager) {

    manager.removeFragment<FRAGMENT>()
}
