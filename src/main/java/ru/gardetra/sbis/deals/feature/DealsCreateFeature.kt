package ru.gardetra.sbis.deals.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Returns a transaction rather than a fragment, so the caller decides when to commit it. Editing
 * takes the same DealOpenArgs as the card, so either variant works.
 */
interface DealsCreateFeature : Feature {

    /**
     * Транзакция для открытия мастера создания сдки.
     *
     * @param [args] аргументы для мастера создания сдки
     * @param [fragmentManager] фрагмент менеджер
     * @param [fragmentTransactionArgs] дополнительные аргументы для транзакции
     */
    fun createDealsCreateMasterFragmentTransaction(
        args: DealsCreateArgs,
        fragmentManager: FragmentManager,
        fragmentTransactionArgs: FragmentTransactionArgs
    ): FragmentTransaction

    /**
     * Создаёт экран редактирования сдки
     *
     * @param [args] аргументы для редактирования сдки
     */
    fun createDealEditFragment(args: DealOpenArgs): Fragment
}
