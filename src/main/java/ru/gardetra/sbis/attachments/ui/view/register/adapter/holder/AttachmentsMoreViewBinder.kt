/*
 * Binds the trailing item of an attachment row that stands for the attachments not shown. It sizes
 * the item from the limit model and either prints the remaining count or hides the counter
 * background. Views are found lazily on first use, and a missing id throws. Tag icon calls do
 * nothing and progress updates are rejected.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

internal class AttachmentsMoreViewBinder(view: View, private val showRemainCount: Boolean) : AttachmentViewBinder {

    private val container: View by lazy { view.findViewById<View>(R.id.design_attachments_registry_root_container)!! }
    private val counter: SbisTextView by lazy { view.findViewById<SbisTextView>(R.id.design_attachments_registry_remain_field)!! }
    private val counterBackground: View by lazy { view.findViewById<View>(R.id.design_attachments_registry_remain_field_background)!! }

    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        (container.layoutParams as ViewGroup.LayoutParams)
            .apply {
                // The width is taken from lastItemWidth of the limit model, replacing whatever
                // width the layout set.
                width = limitModel.lastItemWidth
            }.let(container::setLayoutParams)
        if (showRemainCount) {
            counter.text =
                counter.resources.getString(R.string.design_attachments_registry_remain_counter_format, limitModel.remainCount)
        } else {
            // Nothing here makes the background visible again, so a binder created with
            // showRemainCount false keeps it hidden on every bind.
            counterBackground.visibility = View.GONE
        }
    }

    override fun setTagIcon(attachment: AttachmentRegisterModel) {
        //nop
    }

    override fun hideTagIcon() {
        //nop
    }

    override fun showTagIcon(attachment: AttachmentRegisterModel) {
        //nop
    }

    override fun updateProgress(progress: Int) {
        // This item never shows upload progress, so any call to this method throws.
        throw UnsupportedOperationException("Registry item is not support uploading")
    }
}
