/*
 * Wraps a news card's attachments as one list item of the attachment view type and hands itself to
 * the layout through data binding. Equality and hash rest only on the attachment model list, so
 * the paired view-model list never changes them.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import kotlin.jvm.JvmField
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

class NewsAttachmentVM(
    @JvmField
    val attachmentList: List<AttachmentModel>,
    @JvmField
    val attachmentViewModels: List<AttachmentVM>
) : UniversalBindingItem(NewsAttachmentVM::class.java.name) {

    override fun getViewType() = NewsCardViewType.VIEW_TYPE_ATTACHMENT

    override fun createBindingVariables(): SparseArray<Any> {
        val values = SparseArray<Any>(1)
        // The single binding entry maps the generated BR.NewsAttachmentVM key to this instance.
        values.put(BR.NewsAttachmentVM, this)
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != NewsAttachmentVM::class.java) {
            return false
        }
        val that = other as NewsAttachmentVM
        return attachmentList == that.attachmentList
    }

    override fun hashCode(): Int {
        return attachmentList.hashCode()
    }
}
