/*
 * Declares the payslip content store, whose intents and labels are defined beside it. It also acts
 * as a filter provider and an intent handler.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreStatus
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.PayslipFilter
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView

/**
 * Store, содержащий состояние фрагмента с расчетным листом
 *
 * @see Store
 * @see Label
 * @see State
 */
interface PayslipStore :
    Store<Intent, PayslipStore.State, Label>,
    FilterProvider<SalaryDetailsFilter>,
    IntentHandler<Intent>{

    /**
     * Parcelable so the state can be saved in a StateKeeper and restored later. It keeps only the
     * base filter and the swipe-back flag, while settlement type and show-more status are supplied
     * from outside.
     */
    @Parcelize
    data class State(
        val filter: PayslipFilter,
        val swipeBackEnabled: Boolean
    ) : Parcelable {
        /**
         * Combines the stored PayslipFilter with the given settlement type and show-more status
         * into a controller filter, and copies swipeBackEnabled into the view model.
         */
        fun toModel(settlementType: SettlementType, showMoreStatus: ShowMoreStatus): PayslipView.Model {
            return PayslipView.Model(
                filter = filter.toControllerFilter(
                    settlementType = settlementType,
                    showMoreStatus = showMoreStatus
                ),
                swipeBackEnabled = swipeBackEnabled
            )
        }
    }
}
