/*
 * Asks the user to confirm cancelling an early payment request. onCreate builds a Dagger component
 * from this dialog and the salary calendar component, then injects a CancelPrePaymentCommand. The
 * positive button hands the work to that command. The negative button only dismisses the dialog.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di.DaggerCancelPrePaymentDialogComponent
import ru.gardetra.sbis.motivation.presentation.utils.getSalaryCalendarFragmentComponent

/**
 * Диалоговое окно подтверждения отмены запрос на досрочную выплату.
 */
internal class CancelPrepaymentDialog : BaseAlertDialogFragment() {

    @Inject
    lateinit var cancelPrePaymentCommand: CancelPrePaymentCommand

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The command is lateinit, so injection must finish here before any button callback or
        // onDestroy touches it.
        DaggerCancelPrePaymentDialogComponent
            .factory()
            .create(this, getSalaryCalendarFragmentComponent())
            .inject(this)
    }

    /**
     * This method does not dismiss the dialog. The command is built with a router that wraps this
     * dialog and can close it.
     */
    override fun onPositiveButtonClick() {
        cancelPrePaymentCommand.cancelPrePayment()
    }

    override fun onNegativeButtonClick() {
        dismiss()
    }

    override fun addContent(view: View) {
        // Дополнительного содержимого у диалога нет
    }

    override fun hasListener(): Boolean = false

    override fun onDestroy() {
        // The command is cancelled before super.onDestroy runs.
        cancelPrePaymentCommand.cancel()
        super.onDestroy()
    }

}
