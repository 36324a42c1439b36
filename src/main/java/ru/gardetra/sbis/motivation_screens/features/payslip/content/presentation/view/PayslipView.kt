/*
 * Payslip MVI view contract: it renders a model of the list filter and swipe-back flag, emits
 * Events, and Factory builds it from a View.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter

interface PayslipView : MviView<PayslipView.Model, Event> {

    fun interface Factory : (View) -> PayslipView

    data class Model(
        val filter: SalaryDetailsFilter,
        val swipeBackEnabled: Boolean
    )
}
