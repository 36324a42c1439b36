/*
 * Holds every dependency a Label needs, so each label's handle receives a single object and reads
 * its fields through a with block. This gives the labels navigation, this store and the host
 * store, the view, settlement type storage and result delivery.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store

import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.PayslipRouter
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore

/**
 * Fields are exposed as they were passed in, and the labels read and call them directly.
 */
class LabelArgs(
    val router: PayslipRouter,
    val hostStore: PayslipHostStore,
    val store: PayslipStore,
    val view: PayslipView,
    val storage: SettlementTypeStorage,
    val returnResultHelper: ReturnResultHelper<PayslipSelectionResult>,
    val resultFactory: PayslipSelectionResult.Factory
)
