/*
 * Data-binding adapters that let layout XML drive views in the document screens. Web views get a
 * URL and an optional token, lists get an adapter and items, and text views get spans or a
 * movement method. Other views get explicit pixel sizes. Six of the eight functions are extension
 * functions, so the view is the receiver and the bound values follow in the order the annotation
 * lists them. Each adapter runs again whenever its bound expression changes, so it must give the
 * right result when called repeatedly on the same view.
 */
package ru.gardetra.sbis.document

import android.graphics.Bitmap
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import im.delight.android.webview.AdvancedWebView

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.document.adapter.EmployeeAdapter
import ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel
import ru.gardetra.sbis.webviewer.DocumentWebView

@BindingAdapter("load", "token")
fun DocumentWebView.load(documentUrl: String, token: String?) {
    // A null token leaves the view's current token as it is, while the URL is set on every call.
    if (token != null) {
        setToken(token)
    }
    setDocumentUrl(documentUrl)
}

@BindingAdapter("loadFileContent", "onPageLoaded")
fun AdvancedWebView.loadFileContent(url: String, onPageLoaded: () -> Unit) {
    // Turning on file access lets the web view open file URLs, which local file content needs.
    settings.allowFileAccess = true
    setListener(getActivity(), object : AdvancedWebView.Listener {
        // A page error also calls onPageLoaded, so the callback fires on failure as well as on
        // success, and the caller cannot tell the two apart from it.
        override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
            onPageLoaded()
        }

        override fun onPageFinished(url: String?) {
            onPageLoaded()
        }

        // Download requests, external page requests and page starts are ignored.
        override fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
        ) {
        }

        override fun onExternalPageRequest(url: String?) {
        }

        override fun onPageStarted(url: String?, favicon: Bitmap?) {
        }
    })
    // Loading starts only after the listener is attached, so the finish or error event cannot be
    // missed.
    loadUrl(url)
}

@BindingAdapter("attachmentListView")
fun setAttachmentListView(view: AttachmentCardListView, viewHolder: AttachmentListViewHolder<AttachmentCardListView>) =
    viewHolder.setAttachmentListView(view)

@BindingAdapter("employeeListView")
fun setEmployeeList(view: RecyclerView, employeeList: List<EmployeeViewModel>?) {
    // A new EmployeeAdapter is created on every call, so the list's previous adapter and its state
    // are dropped each time the bound list changes. A null list loads as an empty one.
    view.adapter = EmployeeAdapter()
    (view.adapter as EmployeeAdapter).reload(employeeList ?: emptyList())
}

@BindingAdapter("movementMethod")
fun TextView.setMovementMethod(movementMethod: LinkMovementMethod?) {
    this.movementMethod = movementMethod
}

/**
 * Both values are pixel sizes, not resource ids. The view's layout params must be
 * MarginLayoutParams, or the cast throws ClassCastException.
 */
@BindingAdapter("layout_heightDimen", "layout_marginTopDimen")
fun View.setLayoutHeightAndTopMargin(
    @Dimension heightDimen: Int,
    @Dimension marginTopDimen: Int
) {
    (layoutParams as ViewGroup.MarginLayoutParams).let {
        it.height = heightDimen
        it.topMargin = marginTopDimen
        // Reassigning layoutParams makes the view request a new layout, so the new height and
        // margin take effect.
        layoutParams = it
    }
}

@BindingAdapter("spanned")
fun TextView.setSpanned(spanned: Spanned?) {
    // The SPANNABLE buffer type keeps the spans attached to the shown text. A null value clears
    // the text.
    setText(spanned, TextView.BufferType.SPANNABLE)
}

/**
 * This only has an effect when the animator is a SimpleItemAnimator. With no animator or another
 * animator type the call does nothing.
 */
@BindingAdapter("showChangesAnimation")
fun RecyclerView.showChangeAnimations(enable: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = enable
}
