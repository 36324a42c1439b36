/*
 * Requests a prepayment of a given sum on a background thread and routes the result to the dialog.
 * On success the page is refreshed and the router shows completion and closes the dialog. On
 * failure the error is logged, an unknown-error snackbar event is posted, and the dialog is
 * dismissed. Unlike the cancel command, this one posts no success message and does not check
 * connectivity first.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import timber.log.Timber

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter
import ru.gardetra.sbis.motivation.presentation.utils.SnackMessage
import ru.gardetra.sbis.motivation.presentation.utils.SnackbarMessageEventTyped

/**
 * Команда выплаты аванса
 *
 */
class GetPrePaymentCommand(
    private val router: GetPrePaymentDialogRouter,
    private val salaryCalendarInteractor: SalaryCalendarInteractor,
    private val wrapper: SalaryCalendarWrapper,
    private val rxBus: RxBus
) : BaseCommand() {

    /**
     * Конкретная реализация выплаты аванса
     *
     * @param sum сумма, которую хочет получить пользователь
     */
    fun getPrePayment(sum: Double) {
        // sum is passed to the wrapper unchanged, with no check here for zero or negative values.
        // Each call adds its own subscription, so repeated calls start separate requests until
        // BaseCommand.cancel clears them.
        invoke(
            action = { wrapper.getPrePayment(sum) },
            onSuccess = { getPrepaymentCompletion ->
                salaryCalendarInteractor.updatePage()
                router.showCompleteAndClose()
            }, onError = { error ->
                Timber.e(error)
                rxBus.post(
                    SnackbarMessageEventTyped(
                        SnackMessage.UNNOWN_ERROR
                    )
                )
                router.dismiss()
            })
    }
}
