package ru.gardetra.sbis.common.util

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Поиск фрагмента по тегу с учётом отложенных транзакций.
 */
class FragmentByTagFinder @Inject constructor() {

    fun hasAlreadyFragmentOrPendingTransactionWithTag(fragmentManager: FragmentManager, tag: String): Boolean =
        fragmentManager.hasFragmentOrPendingTransaction(tag)
}
