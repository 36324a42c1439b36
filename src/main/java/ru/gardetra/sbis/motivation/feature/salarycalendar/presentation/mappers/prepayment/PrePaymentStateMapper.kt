/*
 * Formats a prepayment amount and places it, with the currency word, into the resource template
 * for a PaymentState. mapState builds the title line and rejects PAID. mapStateDescription builds
 * the secondary line, which is empty for FUTURE and PAID and fixed text for IN_BANK.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.generated.PaymentState
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

/**
 * Маппер отдельных состояний авансового платежа.
 */
@FragmentScope
class PrePaymentStateMapper @Inject constructor(
    private val resources: Resources,
    private val valuesFormatter: ValuesFormatter,
) {

    /**
     * Вернуть строку, отражающую события по перечислению аванса
     */
    fun mapState(state: PaymentState, amount: Double): String {
        // Formatting and the currency lookup run before the state check, so PAID still formats the
        // amount before it throws.
        val formattedAmount = valuesFormatter.formatMoneyWithFraction(amount, false)
        val moneyType = resources.getString(R.string.motivation_salary_prepayment_money_type)

        return when(state) {
            PaymentState.FUTURE -> resources.getString(
                R.string.motivation_salary_prepayment_state_future,
                formattedAmount,
                moneyType
            )

            PaymentState.PAYOUT -> resources.getString(
                R.string.motivation_salary_prepayment_state_payout,
                formattedAmount,
                moneyType
            )

            PaymentState.PAYMENT -> resources.getString(
                R.string.motivation_salary_prepayment_state_payment,
                formattedAmount,
                moneyType
            )

            PaymentState.IN_BANK -> resources.getString(
                R.string.motivation_salary_prepayment_state_in_bank,
                formattedAmount,
                moneyType
            )

            // PrePaymentMapper calls this only with FUTURE, PAYOUT, PAYMENT or IN_BANK, because
            // its request block rejects PAID first.
            PaymentState.PAID -> error("Не верный статус авансового платежа")
        }
    }

    /**
     * Вернуть строку, поясняющую дополнительную информацию о состоянии авансового платежа
     */
    fun mapStateDescription(state: PaymentState, amount: Double?): String {
        // amount can be null: PrePaymentMapper passes null for IN_BANK and FUTURE and passes
        // canBeRequested for PAYOUT and PAYMENT. Only the PAYOUT/PAYMENT branch uses the result.
        val formattedAmount = valuesFormatter.formatMoneyWithFraction(amount, false)
        val moneyType = resources.getString(R.string.motivation_salary_prepayment_money_type)

        return when(state) {
            PaymentState.FUTURE, PaymentState.PAID -> ""

            // PAYOUT and PAYMENT share one "more available" template filled with the extra amount,
            // for example 2000 still requestable.
            PaymentState.PAYOUT, PaymentState.PAYMENT -> resources.getString(
                R.string.motivation_salary_prepayment_state_payout_more,
                formattedAmount,
                moneyType
            )

            // IN_BANK ignores the amount and returns a fixed card text.
            PaymentState.IN_BANK -> resources.getString(R.string.motivation_salary_prepayment_state_in_bank_card)
            else -> error("Не верный статус авансового платежа")
        }
    }

}
