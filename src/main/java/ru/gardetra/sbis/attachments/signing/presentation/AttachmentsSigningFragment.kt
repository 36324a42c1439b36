/*
 * Runs one attachment-signing flow inside a fragment. The companion factory packs the BL object
 * name, local file ids and the already-signed flag into arguments, and createPresenter reads them
 * back to build the DI component and its presenter. The presenter drives the screen through the
 * progress and error methods, and the outcome arrives through onAttachmentsSignDone or
 * onAttachmentsSignFailed. The outcome is passed to the listener found in onAttach, and then the
 * fragment removes itself. The listener is held only between onAttach and onDetach.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIComponent
import ru.gardetra.sbis.attachments.signing.di.DaggerAttachmentsSigningDIComponent
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент для подписания вложений.
 */
internal class AttachmentsSigningFragment : BasePresenterFragment<AttachmentsSigningView, AttachmentsSigningPresenter>(),
    AttachmentsSigningView, AttachmentsSigningProcessListener {
    /**
     * Null when no target fragment, parent fragment or activity implements the listener; the
     * outcome then only shows its notification and closes the fragment.
     */
    private var signProcessListener: AttachmentsSigningProcessListener? = null

    override fun getPresenterView(): AttachmentsSigningView = this

    override fun inject() {
        // Зависимости создаются в createPresenter
    }

    /**
     * Выполнить закрытие текущего процесса подписания.
     */
    private fun closeSigning() {
        // commitAllowingStateLoss lets the removal go through after the host has saved its state,
        // for example when a result comes while the screen is in the background; a plain commit
        // would throw there.
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    override fun showProgressDialog(@StringRes stringRes: Int) {
        // The dialog is looked up by tag first, so repeated calls and a restored dialog after
        // recreation reuse one instance instead of stacking new ones.
        var progressDialog =
            childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? BaseProgressDialogFragment

        if (progressDialog == null) {
            progressDialog = BaseProgressDialogFragment.newInstance(true)
        }

        // The text is set on every call, so an already visible dialog switches to the new message.
        progressDialog.init(null, getString(stringRes))

        if (!progressDialog.isAdded) {
            // showNow adds the dialog synchronously, so a hideProgressDialog right after can
            // already find it by tag.
            progressDialog.showNow(childFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    override fun hideProgressDialog() {
        val progressDialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG)

        // Dismissal is skipped when the fragment is not running or the dialog was never added, so
        // a hide without a prior show does nothing.
        if (progressDialog is BaseProgressDialogFragment && isRunning && progressDialog.isAdded) {
            progressDialog.dismissAllowingStateLoss()
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first match wins: target fragment, then parent fragment, then activity. For example,
        // when the fragment is hosted by AttachmentsSigningActivity with no listener fragment, the
        // activity receives the outcome and finishes with its result code.
        signProcessListener = (targetFragment as? AttachmentsSigningProcessListener)
            ?: (parentFragment as? AttachmentsSigningProcessListener)
            ?: (activity as? AttachmentsSigningProcessListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets this fragment's lifecycle events as an observer.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attachments_signing_fragment, container, false)

    override fun createPresenter(): AttachmentsSigningPresenter {
        // requireArguments throws if the fragment was not built through
        // getAttachmentsSigningFragment. A missing name becomes an empty string, missing ids an
        // empty list, and a missing flag false.
        val fragmentArguments: Bundle = requireArguments()
        val attachmentsSigningComponent: AttachmentsSigningDIComponent =
            DaggerAttachmentsSigningDIComponent.factory().create(
                storeOwner = this,
                blObjectName = fragmentArguments.getString(BL_OBJECT_NAME_ARG).orEmpty(),
                attachmentLocalIds = fragmentArguments.getLongArray(LOCAL_IDS_ARG)?.toList() ?: emptyList(),
                needShowAlreadySignedError = fragmentArguments.getBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARG)
            )

        return attachmentsSigningComponent.getAttachmentsSigningPresenter()
    }

    override fun onDetach() {
        signProcessListener = null

        super.onDetach()
    }

    /**
     * On success the notification is shown first, then the listener is told, then the fragment is
     * removed; failure skips the notification.
     */
    override fun onAttachmentsSignDone() {
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.SUCCESS,
            message = getString(R.string.attachments_signing_file_signed),
            icon = SabyIcon.Icon.successful
        )

        signProcessListener?.onAttachmentsSignDone()
        closeSigning()
    }

    override fun onAttachmentsSignFailed() {
        signProcessListener?.onAttachmentsSignFailed()
        closeSigning()
    }

    companion object : AttachmentsSigningProvider {
        /**
         * These keys are used only for this fragment's arguments Bundle and are separate from the
         * activity's intent extra keys.
         */
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_argument"
        private const val LOCAL_IDS_ARG = "attachment_local_ids_argument"
        private const val NEED_SHOW_ALREADY_SIGNED_ERROR_ARG = "need_show_already_signed_error_arg"
        private val TAG = AttachmentsSigningFragment::class.java.canonicalName
        /**
         * The tag is built from the canonical class name to mark the child progress dialog.
         */
        private val PROGRESS_DIALOG_FRAGMENT_TAG = "$TAG.progress_dialog"

        /**
         * Получить флоу на подписание документов, дождаться результата которого можно по
         * [AttachmentsSigningProcessListener].
         *
         * [blObjectName] наименование БЛ объекта, в котором находятся вложения для подписания.
         * [attachmentLocalIds] идентификаторы файлов для подписания (или [emptyList]).
         * [attachmentCloudRedactionIds] облачные идентификаторы редакций файлов для подписания (или [emptyList]).
         * [needShowAlreadySignedError] флаг, требуется ли показывать сообщение, если файл уже подписан.
         * [requestedSignatureType] код типа подписи
         */
        override fun getAttachmentsSigningFragment(
            blObjectName: String,
            attachmentLocalIds: List<Long>,
            attachmentCloudRedactionIds: List<String>,
            needShowAlreadySignedError: Boolean,
            requestedSignatureType: Int
        ): Fragment {
            val fragment = AttachmentsSigningFragment()
            val arguments = Bundle()
            arguments.putString(BL_OBJECT_NAME_ARG, blObjectName)
            arguments.putLongArray(LOCAL_IDS_ARG, attachmentLocalIds.toLongArray())
            arguments.putBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARG, needShowAlreadySignedError)

            // Arguments survive fragment recreation, so createPresenter can rebuild the presenter
            // from them.
            fragment.arguments = arguments

            return fragment
        }
    }
}
