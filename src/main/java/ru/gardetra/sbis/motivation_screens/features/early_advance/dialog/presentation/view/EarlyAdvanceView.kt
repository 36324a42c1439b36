/*
 * Declares the MVI view contract for the early advance dialog. The store's state arrives as Model
 * to be rendered, and user actions leave as Event. The two imperative methods let the controller
 * set the starting amount and dismiss the keyboard outside the render cycle. Factory builds the
 * view from an already inflated Android View.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface EarlyAdvanceView : MviView<EarlyAdvanceView.Model, Event> {
    fun hideKeyboard()

    fun initAmount(value: Double)

    data class Model(
        val currentAmount: String,
        val title: String,
        val buttonGetIsEnabled: Boolean,
        val inputIsEnabled: Boolean,
        val validationStatus: ValidationStatus,
        val cardInfo: BankCardModel,
        val moneyOnWayIsVisible: Boolean
    )

    /**
     * @property description описание карты
     * @property number     номер карты
     * @property icon       иконка карты
     */
    data class BankCardModel(
        val description: String,
        val number: String,
        val icon: SabyFontIcon
    )

    fun interface Factory : (View) -> EarlyAdvanceView
}
