package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog

/**
 * Router диалогового окна отмены запрос на досрочную выплату.
 *
 * @property dialog диалоговое окно, которое закрывает роутер.
 */
internal class CancelPrePaymentDialogRouter(
    private val dialog: CancelPrepaymentDialog
) {

    /**
     * The module hands this to CancelPrePaymentCommand. It closes only the dialog instance bound
     * in the component.
     */
    fun dismiss() {
        dialog.dismiss()
    }
}
