package ru.gardetra.sbis.videocall.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Слушатель смены стека фрагментов.
 * Предоставляет обратный вызов для оповещение фрагментов о смене их статуса на переднем плане.
 */
abstract class FragmentForegroundStackChangedListener : FragmentManager.OnBackStackChangedListener {

    /**
     * On pop, the last fragment in the manager's list is told it is in the foreground. On push,
     * the pushed fragment is told it is in the foreground and the one before last is told it is
     * not. getOrNull yields null when fewer than two fragments exist.
     */
    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
        super.onBackStackChangeStarted(fragment, pop)
        val fragments = fragment.parentFragmentManager.fragments
        if (pop) {
            (fragments.lastOrNull() as? FragmentForegroundStateListener)?.onForegroundStateChanged(true)
        } else {
            (fragment as? FragmentForegroundStateListener)?.onForegroundStateChanged(true)
            (fragments.getOrNull(fragments.lastIndex - 1) as? FragmentForegroundStateListener)?.onForegroundStateChanged(false)
        }
    }
}
