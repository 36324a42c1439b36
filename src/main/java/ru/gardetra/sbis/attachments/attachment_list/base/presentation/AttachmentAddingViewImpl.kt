/*
 * Connects attachment screen calls to a fragment. Most calls are passed to the helper, while menu
 * clicks go back to the presenter. Toasts and the scanner launch use the fragment's
 * requireContext, so they need the fragment attached or they throw. Saved state, restored state
 * and activity results also go to the helper, which must receive them for its pick and capture
 * flows to carry across recreation and returns.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider

/**
 * Implementation of [AttachmentAddingView]
 *
 * @property fragment Fragment
 * @property helper Helper to interact with attachment UI
 * @property presenter Attachment methods from presenter
 */
class AttachmentAddingViewImpl(
        private val fragment: Fragment,
        private val helper: AttachmentViewHelper,
        private val presenter: AttachmentPresenter
) : AttachmentAddingView {

    /**
     * Entries may be null on input; the helper's list of not-granted permissions is returned as
     * is.
     */
    override fun getNotGrantedPermissions(list: List<String?>): List<String> {
        return helper.getNotGrantedPermissions(list)
    }

    override fun requestPermissions(list: List<String?>) {
        helper.requestPermissions(list)
    }

    override fun showToast(@StringRes resId: Int) {
        SbisPopupNotification.pushToast(fragment.requireContext(), resId)
    }

    override fun showToast(text: CharSequence) {
        SbisPopupNotification.pushToast(fragment.requireContext(), text)
    }

    override fun showBottomMenu(params: MediaParams) {
        helper.showBottomMenu(params)
    }

    override fun openSelectDocumentActivity(params: MediaAttachmentsParams) {
        helper.showSelectDocumentActivity(params)
    }

    override fun openSelectDocumentFromClipboardActivity(params: MediaAttachmentsParams) {
        helper.showSelectDocumentFromClipboardActivity(params)
    }

    /**
     * The raw menu value is converted with MediaOption.fromValue and sent to the presenter, not
     * the helper.
     */
    override fun onAttachmentMenuItemClick(value: Int) {
        presenter.onBottomMenuItemClick(MediaOption.fromValue(value))
    }

    /**
     * The helper's boolean is returned unchanged, and the path is passed as given.
     */
    override fun startCameraToTakePhoto(path: String): Boolean {
        return helper.startCameraToTakePhoto(path)
    }

    override fun openPhotoGalleryToTakeFile(param: MediaAttachmentsParams): Boolean {
        return helper.openPhotoGalleryToTakeFile(param)
    }

    override fun openDocumentsRepositoryToTakeFile(params: MediaAttachmentsParams): Boolean {
        return helper.openDocumentsRepositoryToTakeFile(params)
    }

    override fun onDocumentsInAttachmentMenuSelected(docs: SelectedDiskDocuments) {
        helper.onDocumentsInAttachmentMenuSelected(docs)
    }

    /**
     * Chosen file paths go to the helper's recent-media handler.
     */
    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        helper.onRecentMediaFilesChosen(files)
    }

    /**
     * The intent is built with the fragment's context and started with startActivity, so this
     * launch delivers nothing to onActivityResult.
     */
    override fun startScanner(provider: ScannerIntentProvider, sourceName: String) {
        fragment.startActivity(
                provider.getScannerActivityIntent(
                        fragment.requireContext(), sourceName
                )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        helper.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        helper.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * No request code is filtered here; every result goes to the helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        helper.onActivityResult(requestCode, resultCode, data)
    }
}
