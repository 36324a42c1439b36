/*
 * Creates the payslip host store on a host fragment and looks it up for the monthly pages. In both
 * places the store class is used as the key. The starting settlement type is read from the default
 * shared preferences.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.host

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_common.navigation.HostStoreInitializer
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Создаёт [PayslipHostStore] у фрагмента-хоста и находит его для месячных страниц.
 * Тип расчёта берётся из сохранённого выбора пользователя.
 */
@Parcelize
class HostStoreProviderImpl : HostStoreProvider, HostStoreInitializer {

    override fun initStore(fragment: Fragment) {
        // requireContext throws if the fragment is not attached, so initStore must be called on an
        // attached fragment.
        val storage = SettlementTypeStorage(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()))
        // The stored settlement type is used only when the factory finds no saved state in the
        // state keeper. A restored state takes precedence.
        provideStore(fragment, PayslipHostStore::class) { stateKeeper ->
            PayslipHostStoreFactory(
                storeFactory = AndroidStoreFactory.default(),
                initialSettlementType = storage.getSettlementType(SettlementType.TOTAL)
            ).create(stateKeeper)
        }
    }

    /**
     * Uses the same PayslipHostStore::class key as initStore, so the two must stay in step.
     */
    override fun findHostStore(fragment: Fragment): PayslipHostStore =
        findStore(fragment, PayslipHostStore::class).value
}
