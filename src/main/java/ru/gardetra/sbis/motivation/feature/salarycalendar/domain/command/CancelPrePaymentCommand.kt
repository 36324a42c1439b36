/*
 * Cancels a prepayment in the background and reports the outcome. Connectivity is checked first;
 * if there is none, only a no-network snackbar event is posted on RxBus. Otherwise
 * BaseCommand.invoke runs wrapper.cancelPrePayment on the io scheduler and handles the result on
 * the main thread. On success it refreshes the salary page and posts a cancel message; on failure
 * it logs the error and posts an unknown-error message. Both outcomes close the dialog.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import timber.log.Timber

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrePaymentDialogRouter
import ru.gardetra.sbis.motivation.presentation.utils.SnackMessage
import ru.gardetra.sbis.motivation.presentation.utils.SnackbarMessageEventTyped
import ru.gardetra.sbis.motivation.presentation.utils.createNoNetworkConnectionSnackbarEvent

/**
 * Команда отмены аванса
 *
 */
class CancelPrePaymentCommand (
    private val router: CancelPrePaymentDialogRouter,
    private val salaryCalendarInteractor: SalaryCalendarInteractor,
    private val wrapper: SalaryCalendarWrapper,
    private val rxBus: RxBus,
    private val networkUtils: NetworkUtils
) : BaseCommand() {

    /**
     * Показывает уведомление об отсутствии подключения
     */
    private fun showNoNetworkConnectionNotification(){
        rxBus.post(createNoNetworkConnectionSnackbarEvent())
    }

    /**
     * Конкретная реализация команды
     *
     */
    fun cancelPrePayment() {
        // Connectivity is checked only once, before the request starts; a connection that drops
        // during the call is not rechecked here.
        if (networkUtils.isConnected()) {
            invoke(
                action = { wrapper.cancelPrePayment() },
                onSuccess = { cancelPrepaymentCompletion ->
                    salaryCalendarInteractor.updatePage()
                    rxBus.post(SnackbarMessageEventTyped(SnackMessage.PREPAYMENT_CANCEL))
                    router.dismiss()
                },
                onError = { error ->
                    Timber.e(error)
                    rxBus.post(SnackbarMessageEventTyped(SnackMessage.UNNOWN_ERROR))
                    router.dismiss()
                }
            )
        } else {
            // router.dismiss is not called on this path, so the dialog stays open.
            showNoNetworkConnectionNotification()
        }
    }
}
