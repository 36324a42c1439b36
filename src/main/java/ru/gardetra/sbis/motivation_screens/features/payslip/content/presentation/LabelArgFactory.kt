/*
 * Gathers the helpers that the payslip store's label handling needs and packs them, with the
 * router, stores and view, into LabelArgs. The helpers are built once, from the fragment, when the
 * factory is constructed, and every createLabelArg call then reuses them.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation

import androidx.preference.PreferenceManager
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.LabelArgs
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore

class LabelArgFactory @Inject constructor(
    fragment: PayslipFragment,
    resultKeys: ResultKeys,
    private val resultFactory: PayslipSelectionResult.Factory,
) {
    /**
     * Results go through the parent fragment manager under the given result keys, so the receiver
     * sits outside this fragment.
     */
    private val returnResultHelper = ReturnResultHelper<PayslipSelectionResult>(fragment.parentFragmentManager, resultKeys)
    /**
     * requireContext throws if the fragment is not attached, so this factory may only be
     * constructed after the fragment is attached.
     */
    private val settlementTypeStorage = SettlementTypeStorage(
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
    )

    /**
     * Each call makes a new LabelArgs, but all of them share the same storage, result helper and
     * result factory instances.
     */
    fun createLabelArg(
        router: PayslipRouter,
        hostStore: PayslipHostStore,
        store: PayslipStore,
        view: PayslipView,
    ) = LabelArgs(
        router = router,
        hostStore = hostStore,
        store = store,
        view = view,
        storage = settlementTypeStorage,
        returnResultHelper = returnResultHelper,
        resultFactory = resultFactory,
    )
}
