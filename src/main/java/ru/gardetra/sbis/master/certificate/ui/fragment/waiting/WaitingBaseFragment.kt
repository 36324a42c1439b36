/*
 * Provides the shared waiting screen for the certificate master steps. It inflates one waiting
 * layout, paints the window and system bars in the master background colour, and turns presenter
 * errors into either a closing toast or a retry dialog. Subclasses supply the view, the presenter
 * and success. A critical error shows a toast and closes through the delegate. Any other error
 * opens a non-cancelable yes/no dialog tagged with DIALOG_TAG, whose button clicks come back
 * through onButtonClick.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.ui.BaseError
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.ProvideMasterCertificateDelegate
import ru.gardetra.sbis.master.certificate.ui.getStringFrom
import ru.gardetra.sbis.master.certificate.ui.isCritical
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * The tag links the dialog shown in failed to the check in onButtonClick, so clicks from dialogs
 * with any other tag are ignored.
 */
private const val DIALOG_TAG = "ERROR_DIALOG_TAG"

/** Базовый экран ожидания. */
internal abstract class WaitingBaseFragment<VIEW : WaitingContact.View> :
    BasePresenterFragment<VIEW, WaitingContact.Presenter<VIEW>>(), WaitingContact.View,
    ConfirmationButtonHandler {

    /**
     * Nothing is injected here; subclasses build the presenter directly in createPresenter.
     */
    override fun inject() {}

    override fun failed(error: BaseError) {
        log("Вызов failed: activity=${activity}")
        // The text is resolved before branching, so the toast and the dialog show the same
        // description.
        val errorDescription = getStringFrom(resources, error)
        if (error.isCritical) {
            // В критической ошибке - сообщим и закрываемся.
            val delegate: MasterCertificateDelegate = ProvideMasterCertificateDelegate.convert(this)
            delegate.showToast(errorDescription)
            delegate.closeMe()
        } else {
            // Тут надо просить пользователя - пробуем, или закрыть.
            ConfirmationDialog.UseCase.YesNoDialog(errorDescription, null, tag = DIALOG_TAG)
                .show(childFragmentManager, isCancelable = false)
        }
    }

    /**
     * The colouring runs here because it needs requireActivity and its window, which would throw
     * if the fragment were not attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Окно и системные панели окрашиваются в цвет фона мастера.
        val originalColor =
            ContextCompat.getColor(requireContext(), R.color.certificate_master_main_background)
        val window: Window = requireActivity().window
        window.decorView.setBackgroundColor(originalColor);
        window.statusBarColor = originalColor
        window.navigationBarColor = originalColor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.certificate_master_fragment_waiting, container, false)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        log("Вызов onButtonClick: tag=$tag, id=$id")
        // Only buttons from the error dialog are handled; with any other tag the click does
        // nothing.
        if (tag == DIALOG_TAG) {
            when (id) {
                ConfirmationButtonId.YES.toString() -> {
                    ProvideMasterCertificateDelegate.convert(this).closeMe()
                }
                ConfirmationButtonId.NO.toString() -> {
                    // The dialog is dismissed before the retry, so a new failure from the repeated
                    // operation can open a fresh dialog.
                    sbisContainer.dismiss()
                    presenter.tryOperationAgain(true)
                }
                else -> safeThrow(IllegalArgumentException("Unexpected buttonId: $id."))
            }
        }
    }
}
