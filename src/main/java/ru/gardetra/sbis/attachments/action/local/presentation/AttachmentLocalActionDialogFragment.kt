/*
 * Dialog that carries out one local attachment action, taken from the parcelled argument that
 * newInstance stores. The presenter is built through Dagger from that action and attached once
 * addContent has inflated the layout. The dialog window stays hidden until the presenter calls
 * showRootView. A progress bar shows until the presenter asks for the download fragment, which is
 * added as a tagged child fragment. Download completion is forwarded back to the presenter, and
 * the cancel button either stops that download or closes the dialog.
 */
package ru.gardetra.sbis.attachments.action.local.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.local.di.DaggerAttachmentLocalActionDIComponent
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.findBluetoothExchangeService
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import timber.log.Timber

/**
 * Шторка для выполнения локальных действий [AttachmentLocalAction] над вложением.
 */
internal class AttachmentLocalActionDialogFragment : BaseAlertDialogFragment(),
    AttachmentLocalActionView, Container, Container.Closeable, DownloadStateChangedListener {

    /**
     * Both view references are set in addContent and cleared in onDestroyView, so they are null
     * outside the view lifecycle.
     */
    private var progressBarContainer: View? = null
    private var rootView: View? = null
    /**
     * createPresenter supplies the presenter to the delegate, and the delegate calls onDestroy on
     * it when it disposes of it.
     */
    private val presenter: AttachmentLocalActionPresenter by ArchDelegate(this, ::createPresenter) { it.onDestroy() }

    /**
     * Uses non-null assertions, so it throws if it is read before the dialog and its window exist.
     */
    private val dialogView: View
        get() {
            return dialog!!.window!!.decorView
        }

    /**
     * Looked up by tag on every access; it stays null until showDownloadFragment has added the
     * child, or until the fragment manager restores it.
     */
    private val downloadUIBehaviour: DownloadUIBehaviour?
        get() = childFragmentManager.findFragmentByTag(DOWNLOAD_FRAGMENT_TAG) as DownloadUIBehaviour?

    private fun createPresenter(): AttachmentLocalActionPresenter {
        // requireNotNull throws if the fragment was not created with an action argument; the
        // open-link controller is passed as null when no provider is registered.
        return DaggerAttachmentLocalActionDIComponent
            .builder()
            .openLinkController(AttachmentsPlugin.openLinkControllerProvider?.get()?.openLinkController)
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .action(requireNotNull(requireArguments().getParcelable<AttachmentLocalAction>(ARG_ACTION)))
            .build()
            .attachmentLocalActionPresenter()
    }

    override fun addContent(containerView: View) {
        rootView = containerView
        val modalAlertDialogContainerView = containerView.requireViewById<ViewGroup>(
            ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container
        )
        // Keeps the content area at a fixed minimum height before the progress bar or download
        // fragment fills it.
        modalAlertDialogContainerView.minimumHeight = resources.getDimensionPixelSize(R.dimen.attachments_local_action_dialog_min_height)
        View.inflate(context, R.layout.attachments_local_action_dialog_fragment, modalAlertDialogContainerView)
        progressBarContainer = modalAlertDialogContainerView.findViewById(R.id.attachments_progress_bar_container)
        // Attached last so that callbacks arriving from the presenter already find
        // progressBarContainer assigned.
        presenter.attachView(this)
    }

    override fun closeContainer() = finish()

    /**
     * Allows closing even after the host state has been saved, where a plain dismiss would throw.
     */
    override fun finish() = dismissAllowingStateLoss()

    override fun onContentAction(action: String, data: Bundle?) {
        super<Container>.onContentAction(action, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
        // Back press and outside taps do not dismiss the dialog, so it closes only through finish
        // or the cancel button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for its side effect: the base class is expected to call addContent, which sets
        // rootView before the requireNotNull below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Прячем родительскую вьюшку фрагмента
        dialogView.visibility = View.GONE
        return requireNotNull(rootView)
    }

    override fun onDestroyView() {
        // The presenter is detached before the view references are dropped.
        presenter.detachView()
        rootView = null
        progressBarContainer = null
        super.onDestroyView()
    }

    override fun onDownloadProcessed(downloadRequest: DownloadRequest) {
        presenter.onDownloadProcessed()
    }

    override fun onDownloadStateChanged(
        downloadRequest: DownloadRequest,
        downloadState: DownloadState
    ) {
        // do nothing
    }

    override fun hasListener(): Boolean {
        return false
    }

    override fun onNegativeButtonClick() {
        // While a download fragment exists, cancel stops its download instead of closing the
        // dialog.
        downloadUIBehaviour?.onStopBtnClick() ?: finish()
    }

    override fun onPositiveButtonClick() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers recreation, where the fragment manager restores the download fragment and the
        // progress bar must not reappear.
        if (downloadUIBehaviour != null) {
            // progressBar в этом layout мы показываем только до появления фрагмента загрузки
            progressBarContainer?.visibility = View.GONE
        }
    }

    override fun showAttentionMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.WARNING, message)
    }

    override fun showDownloadFragment(downloadRequest: DownloadRequest) {
        // progressBar в этом layout мы показываем только до появления фрагмента загрузки
        progressBarContainer?.visibility = View.GONE
        childFragmentManager.addFragment(
            tag = DOWNLOAD_FRAGMENT_TAG,
            containerId = ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container
        ) { AttachmentsPlugin.downloadFragmentFactory.get().createDownloadFragment(downloadRequest) }
    }

    override fun showError(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun showRootView() {
        dialogView.visibility = View.VISIBLE
    }

    override fun startBleSending(fileUri: Uri) {
        val service: BluetoothExchangeService? = findBluetoothExchangeService()
        // A missing Bluetooth service throws in debug builds; in release builds it is only logged
        // and nothing is sent.
        if (service == null) {
            // В отладочной сборке падаем, иначе только логируем отсутствие сервиса
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        service?.startSending(fileUri)
    }

    companion object {

        private const val ARG_ACTION = "attachment_local_action_arg"
        /**
         * The child fragment manager uses this tag both to add the download fragment and to find
         * it again.
         */
        private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"

        fun newInstance(attachmentLocalAction: AttachmentLocalAction): Fragment =
            AttachmentLocalActionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACTION, attachmentLocalAction)
                }
            }
    }
}
