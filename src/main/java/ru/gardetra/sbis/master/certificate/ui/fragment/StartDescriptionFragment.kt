/*
 * Opens the starting confirmation dialog when the fragment is first created and handles its
 * buttons. OK swaps in WaitingGenerateStartFragment through the host delegate, and Cancel ends the
 * flow through closeMe.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.OK_BUTTON
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.ui.ProvideMasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.fragment.waiting.WaitingGenerateStartFragment

/**
 * Фрагмент со стартовым диалогом.
 */
internal class StartDescriptionFragment : Fragment(), ConfirmationButtonHandler {

    /**
     * The delegate is resolved again on each access rather than cached, so it always follows the
     * current host activity.
     */
    private val delegate
        get() = ProvideMasterCertificateDelegate.convert(this)

    companion object {
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"

        /**
         * Возвращает новый инстанс фрагмента.
         */
        fun newInstance(): StartDescriptionFragment =
            StartDescriptionFragment()
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The container is dismissed before the tag check, so every button click closes it.
        sbisContainer.dismiss()
        // Only clicks from this fragment's own dialog are handled; other tags are ignored.
        if (tag == CONFIRMATION_DIALOG_TAG) {
            when {
                id == ConfirmationButtonId.OK.toString() ->
                    delegate.showFragment { WaitingGenerateStartFragment() }

                id == ConfirmationButtonId.CANCEL.toString() ->
                    delegate.closeMe()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built only on first creation, so recreating the fragment does not open it
        // a second time.
        if (savedInstanceState != null) return
        val title = getString(R.string.certificate_master_description_title)
        val message =
            getString(R.string.certificate_master_description_2) + "\n" + getString(R.string.certificate_master_description_3)
        ConfirmationDialog(
            title,
            message,
            { listOf(OK_BUTTON, CANCEL_BUTTON) },
            tag = CONFIRMATION_DIALOG_TAG
        ).show(childFragmentManager)
    }
}
