/*
 * Extension functions on FragmentManager that place fragments into a container. Every add and
 * replace helper goes through the private commit, which sets custom animations, performs the add
 * or replace, and commits with or without allowing state loss. The IfAbsent variants go through
 * placeIfAbsent and report whether anything was placed, and popBackStackIfNeed pops only when
 * allowPopBackStack permits it.
 */
package ru.gardetra.sbis.socnet_common.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

////////////////////////////////////////////////////////////////////////////////////////////////////
// Base
//

/**
 * Открывает транзакцию, применяет к ней [function] и фиксирует её,
 * при [allowStateLoss] - с допущением потери состояния.
 */

private inline fun FragmentManager.commit(
    allowStateLoss: Boolean,
    crossinline function: FragmentTransaction.() -> Unit
) {
    // The lambda runs on the open transaction, so every operation it adds lands in a single
    // commit.
    val transaction = beginTransaction()
    function(transaction)
    // commitAllowingStateLoss lets the commit go through after the host state is saved, where
    // plain commit throws.
    if (allowStateLoss) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}

private inline fun FragmentManager.placeIfAbsent(tag: String, function: () -> Unit): Boolean {
    // The lookup is by tag only, so any fragment already registered under the same tag blocks the
    // placement.
    return if (findFragmentByTag(tag) == null) {
        function()
        true
    } else {
        false
    }
}

fun FragmentManager.allowPopBackStack(minBackStackCount: Int = 1): Boolean {
    // Popping is refused once state is saved; with the default minimum of 1 and an empty back
    // stack it also returns false.
    return !isStateSaved && backStackEntryCount >= minBackStackCount
}

fun FragmentManager.popBackStackIfNeed(): Boolean {
    return if (allowPopBackStack()) {
        popBackStack()
        true
    } else {
        false
    }
}

fun FragmentManager.removeAllFragments() {
    val transaction = beginTransaction()
    fragments.forEach(transaction::remove)
    transaction.commit()
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// Add Fragment
//

fun FragmentManager.addFragment(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
) {
    commit(allowStateLoss) {
        // Animations are set before add so they apply to it; the all-zero default from
        // withoutAnimations means no animation.
        setCustomAnimations(
            animations.enter, animations.exit,
            animations.popEnter, animations.popExit,
        )
        add(containerId, fragment, tag)
    }
}

fun FragmentManager.addFragmentIfAbsent(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
): Boolean {
    // The same tag is used for the lookup and for the add, so a second call with the default
    // class-name tag returns false.
    return placeIfAbsent(tag) {
        addFragment(fragment, containerId, animations, tag, allowStateLoss)
    }
}

fun FragmentManager.addFragmentWithBackStack(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String? = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
) {
    commit(allowStateLoss) {
        setCustomAnimations(
            animations.enter, animations.exit,
            animations.popEnter, animations.popExit,
        )
        add(containerId, fragment, tag)
        // The back-stack entry is named by the tag, which may be null here, giving an unnamed
        // entry.
        addToBackStack(tag)
    }
}

fun FragmentManager.addFragmentWithBackStackIfAbsent(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
): Boolean {
    return placeIfAbsent(tag) {
        addFragmentWithBackStack(fragment, containerId, animations, tag, allowStateLoss)
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// Replace Fragment
//

fun FragmentManager.replaceFragment(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
) {
    commit(allowStateLoss) {
        setCustomAnimations(
            animations.enter, animations.exit,
            animations.popEnter, animations.popExit,
        )
        // replace removes the fragments already in the container before adding this one.
        replace(containerId, fragment, tag)
    }
}

fun FragmentManager.replaceFragmentWithBackStack(
    fragment: Fragment, containerId: Int,
    animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
    tag: String = fragment.javaClass.simpleName,
    allowStateLoss: Boolean = false
) {
    commit(allowStateLoss) {
        setCustomAnimations(
            animations.enter, animations.exit,
            animations.popEnter, animations.popExit,
        )
        replace(containerId, fragment, tag)
        // Recording the replace lets popBackStack bring back the replaced fragment, using popEnter
        // and popExit.
        addToBackStack(tag)
    }
}
