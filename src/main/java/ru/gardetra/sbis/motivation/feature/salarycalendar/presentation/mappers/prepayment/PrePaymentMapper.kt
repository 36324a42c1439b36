/*
 * Turns one Prepayment into the PrePaymentVM for the salary calendar cell. map derives flags from
 * the request, canBeRequested and message fields and builds a PrePaymentItemVM from the request
 * status through PrePaymentStateMapper. It may then replace that item with a plain "can be
 * requested" item or a button-only item. The returned view model holds lambdas that open the get,
 * cancel and info dialogs through the injected commands, using the captured prepayment when
 * tapped.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentDialogOpenCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentDialogOpenCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.InfoPrePaymentDialogOpenCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.PrePaymentItemVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.PrePaymentVM
import ru.gardetra.sbis.motivation.generated.PaymentState
import ru.gardetra.sbis.motivation.generated.Prepayment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Маппер авансового платежа [Prepayment] на [PrePaymentVM].
 */
@FragmentScope
class PrePaymentMapper @Inject constructor(
    private val resources: Resources,
    private val cancelPrePaymentDialogOpenCommand: CancelPrePaymentDialogOpenCommand,
    private val getPrePaymentDialogOpenCommand: GetPrePaymentDialogOpenCommand,
    private val infoPrePaymentDialogOpenCommand: InfoPrePaymentDialogOpenCommand,
    private val prePaymentStateMapper: PrePaymentStateMapper,
) {

    /**
     * Throws IllegalStateException when a request has any status other than PAYOUT, PAYMENT,
     * IN_BANK or FUTURE, for example PAID.
     */
    fun map(prepayment: Prepayment): PrePaymentVM {
        // True when a request exists and nothing more can be requested: canBeRequested of null or
        // 0.0 counts as "no more", but 0.01 does not.
        val hasRequestedPrepayment = prepayment.request != null && (prepayment.canBeRequested == null || prepayment.canBeRequested == 0.0)
        val hasOnlyMessage = !prepayment.message.isNullOrBlank() || !prepayment.detailMessage.isNullOrBlank()

        // && binds before ||, so the first label is used for a prepayment with no request or
        // whenever any message is present; a request with canBeRequested 2000 and no messages gets
        // the "get more" label.
        val requestButtonTitle = if (prepayment.canBeRequested != null && prepayment.request == null || hasOnlyMessage) {
            resources.getString(R.string.motivation_salary_prepayment_get_prepayment)
        } else {
            resources.getString(R.string.motivation_salary_prepayment_get_more)
        }

        // Reused as isMoneyAvailable and, for PAYOUT and PAYMENT requests, as the centered-text
        // flag.
        val isEllipsizeText = prepayment.canBeRequested != null || prepayment.request?.status == PaymentState.FUTURE ||
                hasOnlyMessage && !hasRequestedPrepayment

        val isChecked = prepayment.request?.status == PaymentState.PAYOUT

        // This empty default survives only when there is no request, no canBeRequested and no
        // message.
        var itemState = PrePaymentItemVM()

        prepayment.request?.run {
            val amount: Double
            val moreAmount: Double?
            val isMoreDetailState: Boolean
            val isEnableRequestButton: Boolean

            // Only FUTURE takes its amount from canBeRequested instead of requested, and IN_BANK
            // drops the extra amount because its description does not use it.
            when (status) {
                PaymentState.PAYOUT, PaymentState.PAYMENT -> {
                    // Example: requested 5000 and canBeRequested 2000 give a title built from 5000
                    // and a details line built from 2000.
                    amount = requested
                    moreAmount = prepayment.canBeRequested
                    isMoreDetailState = false
                    isEnableRequestButton = isEllipsizeText
                }
                PaymentState.IN_BANK -> {
                    amount = requested
                    moreAmount = null
                    isMoreDetailState = true
                    isEnableRequestButton = true
                }
                PaymentState.FUTURE -> {
                    amount = prepayment.canBeRequested ?: 0.0
                    moreAmount = null
                    isMoreDetailState = false
                    isEnableRequestButton = false
                }
                else -> error("Не верный статус авансового платежа")
            }

            // withButton stays true for a fully requested prepayment even when isAvailable is
            // false.
            itemState = PrePaymentItemVM(
                title = prePaymentStateMapper.mapState(status, amount),
                details = prePaymentStateMapper.mapStateDescription(status, moreAmount),
                card = resources.getString(R.string.motivation_salary_prepayment_card_id, prepayment.card),
                isBank = isMoreDetailState,
                isCenterText = isEnableRequestButton,
                withButton = prepayment.isAvailable || hasRequestedPrepayment
            )
        }

        // Runs after the request block and so overrides it; this first case applies only when
        // there is no request.
        if (prepayment.canBeRequested != null && prepayment.request == null) {
            itemState = PrePaymentItemVM(
                title = prePaymentStateMapper.mapState(PaymentState.FUTURE, prepayment.canBeRequested ?: 0.0),
                withButton = prepayment.isAvailable
            )
        } else if (hasOnlyMessage && !hasRequestedPrepayment) {
            // Also reached with a request present: a request plus canBeRequested 1000 plus a
            // message replaces the status item with a bare item that holds only the button flag.
            itemState = PrePaymentItemVM(
                withButton = prepayment.isAvailable
            )
        }

        // Computed eagerly for the info dialog: it falls back to detailMessage when there are no
        // bank names; otherwise it wraps up to three names in the prefix template and joins them
        // with newlines.
        val getPrepaymenInfo = when {
            prepayment.bankNames.isEmpty() -> {
                prepayment.detailMessage
            }
            else -> {
                val bankNames = prepayment.bankNames.take(3).joinToString(separator = "\n") { bankName ->
                    resources.getString(R.string.motivation_salary_prepayment_money_available_bank_prefix, bankName)
                }

                resources.getString(R.string.motivation_salary_prepayment_money_available_banks, bankNames)
            }
        }

        // The additional info button is shown exactly when the prepayment is not available, and
        // the card string for the get dialog is formatted at tap time.
        return PrePaymentVM(
            state = itemState,
            isMoneyAvailable = isEllipsizeText,
            requestButtonText = requestButtonTitle,
            isChecked = isChecked,
            onGetPrePaymentCallback = {
                getPrePaymentDialogOpenCommand.invoke(
                    PrePaymentDialogData(
                        minRequest = prepayment.minRequest,
                        canBeRequested = prepayment.canBeRequested,
                        card = resources.getString(R.string.motivation_salary_prepayment_card_id, prepayment.card),
                        bankName = prepayment.bank,
                        isCard = prepayment.isCard
                    )
                )
            },
            onCancelPrePaymentCallback = {
                cancelPrePaymentDialogOpenCommand.invoke()
            },
            isShowAdditionalButton = !prepayment.isAvailable,
            showAdditionalButton = {
                infoPrePaymentDialogOpenCommand.invoke(
                    PrePaymentInfoDialogData(
                        message = prepayment.message,
                        detailMessage = getPrepaymenInfo
                    )
                )
            }
        )
    }

}
