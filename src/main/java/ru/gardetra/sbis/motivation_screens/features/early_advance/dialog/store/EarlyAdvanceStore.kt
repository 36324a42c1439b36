package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import android.content.Context
import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Стор диалога досрочного получения аванса.
 * Элемент mvi-контракта.
 */
interface EarlyAdvanceStore : Store<Intent, EarlyAdvanceStore.State, Label> {

    /**
     * Состояние диалога.
     *
     * @property maxAmount сумма, доступная к получению.
     * @property minAmount минимальная сумма запроса.
     * @property cardNumber номер карты или счёта получения.
     * @property isCard деньги придут на карту, иначе на счёт.
     * @property currentAmount желаемая сумма; null, пока сумма не введена.
     * @property currencyUnicode символ валюты.
     * @property isRequestInProgress идёт запрос аванса.
     * @property isMoneyOnWayVisible аванс запрошен, показывается сообщение, что деньги в пути.
     * @property hasValidationError введённая сумма не прошла проверку.
     */
    @Parcelize
    data class State(
        val maxAmount: Double = 0.0,
        val minAmount: Double = 0.0,
        val cardNumber: String = "",
        val isCard: Boolean = false,
        val currentAmount: Double? = null,
        val currencyUnicode: String = "",
        val isRequestInProgress: Boolean = false,
        val isMoneyOnWayVisible: Boolean = false,
        val hasValidationError: Boolean = false
    ) : Parcelable {

        /** Сумма введена, положительна и лежит в границах от [minAmount] до [maxAmount]. */
        fun isValidAmount(): Boolean {
            val amount = currentAmount ?: return false
            return amount > 0.0 && amount >= minAmount && amount <= maxAmount
        }

        /** Преобразование состояния во входную модель [EarlyAdvanceView.Model]. */
        fun toModel(context: Context) = EarlyAdvanceView.Model(
            currentAmount = currentAmount?.let { BigDecimal(it.toString()).toPlainString() }.orEmpty(),
            title = context.getString(R.string.motivation_early_advance_request_title),
            buttonGetIsEnabled = !isRequestInProgress,
            inputIsEnabled = !isRequestInProgress,
            validationStatus = if (hasValidationError) {
                ValidationStatus.Error(context.getString(R.string.motivation_early_advance_input_error_validate))
            } else {
                ValidationStatus.Default()
            },
            cardInfo = EarlyAdvanceView.BankCardModel(
                description = context.getString(
                    if (isCard) R.string.motivation_early_advance_money_bank_card else R.string.motivation_early_advance_money_bank_acc
                ),
                number = context.getString(R.string.motivation_early_advance_card_id_pattern, cardNumber),
                icon = if (isCard) SabyIcon.Icon.discountCard else SabyIcon.Icon.paymentSalary
            ),
            moneyOnWayIsVisible = isMoneyOnWayVisible
        )
    }
}
