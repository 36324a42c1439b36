/*
 * Data-binding adapters that let layout XML drive three views. A TextView shows an icon or blank
 * text from a nullable flag. A web view is set up for zoom, loads an HTML string and calls back
 * once loading ends. An attachment card list view is handed to a viewer object. Data binding runs
 * each adapter again whenever its bound expression changes.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import android.graphics.Bitmap
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView

@BindingAdapter("changeCheckbox")
internal fun TextView.changeCheckbox(enable: Boolean?) {
    // Only true sets the icon; both false and null clear the text.
    if (enable == true) {
        setSabyIcon(SabyIcon.Icon.yes)
    } else {
        text = ""
    }
}

/**
 * With requireAll = true, data binding applies this adapter only when a layout sets both
 * attributes on the view.
 */
@BindingAdapter(value = ["loadHtml", "onPageLoaded"], requireAll = true)
internal fun AdvancedWebViewForBottomSheetDialog.loadHtml(html: String?, listener: () -> Unit) {
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    // Scales page text to 130% of the default size.
    settings.textZoom = 130
    // A null html skips loading but still installs the listener below.
    html?.let {
        loadHtml(html)
    }
    setListener(getActivity(), object : AdvancedWebView.Listener {
        override fun onPageStarted(url: String?, favicon: Bitmap?) {}
        // Both the finish and error callbacks call the same lambda, so the caller learns only that
        // loading ended, not whether it succeeded.
        override fun onPageFinished(url: String?) {
            listener()
        }

        override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
            listener()
        }

        override fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
        ) {
        }

        override fun onExternalPageRequest(url: String?) {}
    })
}

/**
 * Передать этот view в attachmentListViewHolder в качестве списка вложений.
 */
@BindingAdapter("attachmentListView123")
fun AttachmentCardListView.attachmentListView123(
    attachmentListViewHolder: AttachmentCardListViewer
) {
    attachmentListViewHolder.setAttachmentListView(this)
}
