/*
 * Shows a modal alert dialog that drives attachment decryption through a presenter, which Dagger
 * builds from the params argument. The base dialog calls addContent, which inflates the content
 * layout and finds the title and buttons in the dialog root, and onCreateView then returns that
 * root. Button clicks, password edits and download state changes go to the presenter, which calls
 * back the show/hide methods. These switch between the password input, error text, progress bar
 * and a child download fragment. Success events are passed to the first
 * AttachmentDecryptionListener found among the target fragment, the parent fragment and the
 * activity. View references are valid only between addContent and onDestroyView.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding2.widget.RxTextView

import ru.gardetra.sbis.attachments.encryption.AttachmentsEncryptionFeatureFacade
import ru.gardetra.sbis.attachments.encryption.databinding.AttachmentsEncryptedDialogContentBinding
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentDecryptionListener
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.di.DaggerDecryptAttachmentDIComponent
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.R as ModalWindowsR
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

import timber.log.Timber

/** Реализация [DecryptAttachmentView] на диалоге для расшифровки вложений. */
class DecryptAttachmentDialogFragment : BaseAlertDialogFragment(), DecryptAttachmentView,
    Container, Container.Closeable, DownloadStateChangedListener {

    /**
     * These views are looked up in the dialog root by addContent and cleared in onDestroyView, so
     * the !! accesses below throw outside that window.
     */
    private var negativeBtn: View? = null
    private var positiveBtn: View? = null
    private var rootView: View? = null
    private var titleView: SbisTextView? = null

    /**
     * The presenter is created on first access through createPresenter, and
     * DecryptAttachmentPresenter::onDestroy is handed to ArchDelegate as its callback.
     */
    private val presenter: DecryptAttachmentPresenter by ArchDelegate(
        lifecycleOwner = this,
        factory = { createPresenter() },
        callback = DecryptAttachmentPresenter::onDestroy
    )
    private var _binding: AttachmentsEncryptedDialogContentBinding? = null
    /**
     * Set in addContent and nulled at the end of onDestroyView; reading it outside that span
     * throws a NullPointerException.
     */
    private val binding: AttachmentsEncryptedDialogContentBinding
        get() = _binding!!


    /**
     * Both buttons always change together, and GONE also removes them from the layout.
     */
    private fun changeBtnsVisible(isVisible: Boolean) {
        positiveBtn!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        negativeBtn!!.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Создание presenter.
     * @return [DecryptAttachmentPresenterImpl].
     */
    private fun createPresenter(): DecryptAttachmentPresenter {
        // Each call builds a new component. requireNotNull throws if the arguments lack
        // KEY_PARAMS, so the fragment must come from createDecryptFragment.
        return DaggerDecryptAttachmentDIComponent.builder()
            .context(requireContext())
            .params(requireNotNull(requireArguments().getParcelable<DecryptAttachmentParams>(KEY_PARAMS)))
            .build().presenter
    }


    private fun getDownloadFragment() = childFragmentManager.findFragmentByTag(DOWNLOAD_FRAGMENT_TAG)

    /**
     * Returns null when no download fragment has been added under DOWNLOAD_FRAGMENT_TAG.
     */
    private fun getDownloadUIBehaviour(): DownloadUIBehaviour? =
        getDownloadFragment() as DownloadUIBehaviour?

    private fun removeDownloadFragment() {
        // Does nothing without a download fragment. The container is hidden only once the removal
        // commits, and commitAllowingStateLoss lets this run even after the state has been saved.
        getDownloadFragment()?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .runOnCommit { binding.fragmentContainer.isVisible = false }
                .commitAllowingStateLoss()
        }
    }

    /**
     * The presenter is attached here, once the binding exists, and is attached again in
     * onViewCreated.
     */
    override fun addContent(view: View) {
        // The base dialog hands in the content container; the title and buttons lie in its root.
        val root = view.rootView
        rootView = root
        titleView = root.findViewById(ModalWindowsR.id.modalwindows_alert_title)
        positiveBtn = root.findViewById(ModalWindowsR.id.modalwindows_positive_button)
        negativeBtn = root.findViewById(ModalWindowsR.id.modalwindows_negative_button)
        val containerView = view as ViewGroup
        // Lets the content draw into the container's padding.
        containerView.clipToPadding = false
        // Inflates the layout directly into the container, attaching it as a child.
        _binding = AttachmentsEncryptedDialogContentBinding.inflate(LayoutInflater.from(context), containerView, true)
        presenter.attachView(this)
    }

    override fun changePositiveBtnEnabled(enabled: Boolean) {
        positiveBtn!!.isEnabled = enabled
    }

    override fun closeContainer() {
        finish()
    }

    /**
     * Closes the dialog even after its state has been saved, where a plain dismiss would throw.
     */
    override fun finish() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Returns the dialog root captured in addContent, not the view made by the fragment machinery.
     */
    override fun getView(): View? = rootView

    override fun hideDownload() {
        removeDownloadFragment()
    }

    override fun hideErrorMessage() {
        binding.errorView.isVisible = false
    }

    override fun hidePasswordInput() {
        binding.passwordInputContainer.isVisible = false
    }

    override fun hidePositiveNegativeBtns() {
        changeBtnsVisible(false)
    }

    override fun hideProgressBar() {
        binding.progressBarRoot.isVisible = false
    }

    override fun hideTitleAndDesc() {
        titleView!!.isVisible = false
        binding.descriptionView.isVisible = false
    }

    override fun onAttachmentDecryptionSuccess(attachmentId: AttachmentId) {
        findDecryptionListener()?.onAttachmentDecryptionSuccess(attachmentId)
    }

    override fun onEncryptAttachmentDownloadSuccess(attachmentId: AttachmentId) {
        findDecryptionListener()?.onEncryptAttachmentDownloadSuccess(attachmentId)
    }

    private fun findDecryptionListener(): AttachmentDecryptionListener? {
        var listener: AttachmentDecryptionListener? = null
        // Candidates are tried in order: target fragment, parent fragment, activity. A candidate
        // that is non-null but does not implement the interface is skipped. For example, with no
        // target and an activity implementing it, the first two checks yield null and the activity
        // is used.
        if (targetFragment is AttachmentDecryptionListener || targetFragment == null) {
            listener = targetFragment as AttachmentDecryptionListener?
        }
        if (listener == null && (parentFragment is AttachmentDecryptionListener || parentFragment == null)) {
            listener = parentFragment as AttachmentDecryptionListener?
        }
        if (listener == null && (activity is AttachmentDecryptionListener || activity == null)) {
            listener = activity as AttachmentDecryptionListener?
        }
        // With no listener, debug builds throw; other builds log the error and the event is
        // dropped.
        if (listener == null) {
            val exception = IllegalStateException("Parent fragment or activity should be AttachmentDecryptionListener")
            if (isDebug()) throw exception else Timber.e(exception)
        }
        return listener
    }

    override fun onContentAction(actionId: String, actionData: Bundle?) {
        // The explicit super<Container> picks Container's implementation, since more than one
        // supertype declares this method.
        super<Container>.onContentAction(actionId, actionData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Button labels are requested in onCreate so they are in place before the base dialog
        // builds its view.
        requestPositiveButton(getString(CommonR.string.dialog_button_ok))
        requestNegativeButton(getString(CommonR.string.common_option_cancel_name))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog do not close it; only the buttons or finish do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            // Сброс флагов, чтобы поле ввода на диалоге могло получить фокус и клавиатуру
            dialog.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call runs addContent, which sets rootView; if it does not, the !! below throws.
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns rootView set by addContent, which the base call runs.
        return rootView!!
    }

    /**
     * The view references are dropped and the presenter detached before super. The binding is
     * nulled only after super returns, so it stays usable during the base teardown.
     */
    override fun onDestroyView() {
        rootView = null
        titleView = null
        positiveBtn = null
        negativeBtn = null
        presenter.detachView()
        super.onDestroyView()
        _binding = null
    }


    /**
     * Uses the interface's default handling unchanged.
     */
    override fun onDownloadProcessed(request: DownloadRequest) =
        super<DownloadStateChangedListener>.onDownloadProcessed(request)

    override fun onDownloadStateChanged(request: DownloadRequest, state: DownloadState) {
        presenter.onDownloadStateChanged(request, state)
    }

    override fun onNegativeButtonClick() {
        // Stops a running download first, if one is shown, then lets the presenter handle the
        // cancel.
        getDownloadUIBehaviour()?.onStopBtnClick()
        presenter.onNegativeBtnClick()
    }

    override fun onPositiveButtonClick() {
        // The keyboard is hidden before the presenter acts on the confirm.
        KeyboardUtils.hideKeyboard(binding.passwordInputView)
        presenter.onPositiveBtnClick()
    }

    @Suppress("CheckResult")
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Every text change is forwarded as a String, and RxTextView also emits the current text
        // as soon as it subscribes.
        RxTextView.textChanges(binding.passwordInputView).subscribe { password ->
            presenter.onPasswordInputChanged(password.toString())
        }
    }

    override fun showDownload(request: DownloadRequest) {
        // Also checks pending transactions, so rapid repeated calls add the download fragment only
        // once.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(DOWNLOAD_FRAGMENT_TAG)) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.fragmentContainer.id,
                    AttachmentsEncryptionFeatureFacade.dependencies.createDownloadFragment(request),
                    DOWNLOAD_FRAGMENT_TAG
                )
                .runOnCommit {
                    // The password input and error are swapped for the download container only
                    // after the add commits.
                    hidePasswordInput()
                    hideErrorMessage()
                    binding.fragmentContainer.isVisible = true
                }
                .commitAllowingStateLoss()
        }
    }

    override fun showErrorMessage(message: String) {
        binding.errorView.text = message
        binding.errorView.isVisible = true
    }

    override fun showMessage(message: String) {
        // Always uses the SUCCESS style, whatever the message.
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    override fun showPasswordInput(passwordInputTitle: String) {
        binding.passwordInputView.setText(passwordInputTitle)
        binding.passwordInputContainer.isVisible = true
        // Posting defers the keyboard request until the input has been made visible and processed
        // by the view's message queue.
        binding.passwordInputView.post {
            KeyboardUtils.showKeyboard(binding.passwordInputView)
        }
    }

    override fun showPositiveNegativeBtns() {
        changeBtnsVisible(true)
    }

    override fun showProgressBar(progressBarMessage: String) {
        binding.progressBarRoot.isVisible = true
        binding.progressBarMessageView.text = progressBarMessage
    }

    override fun showTitleAndDesc(title: String, description: String) {
        titleView!!.text = title
        titleView!!.isVisible = true
        binding.descriptionView.text = description
        binding.descriptionView.isVisible = true
    }

    /**
     * Always false, whatever listener the dialog has.
     */
    override fun hasListener(): Boolean = false

    /**
     * The companion serves as the fragment factory. It stores the params under KEY_PARAMS, where
     * createPresenter reads them back.
     */
    companion object : AttachmentsDecryptFragmentFactory {

        /** Ключ параметров для создания диалога [DecryptAttachmentDialogFragment]. */
        private const val KEY_PARAMS = "decrypt_attachment_params"

        /** Тег фрагмента загрузки файла. */
        private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"

        /**
         * @SelfDocumented
         */
        override fun createDecryptFragment(params: DecryptAttachmentParams): Fragment =
            DecryptAttachmentDialogFragment().apply {
                // A new Bundle is made per fragment, holding only the Parcelable params.
                arguments = Bundle().apply {
                    putParcelable(KEY_PARAMS, params)
                }
            }
    }
}
