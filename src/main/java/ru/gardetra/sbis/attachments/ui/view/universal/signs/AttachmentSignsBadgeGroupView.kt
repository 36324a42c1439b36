/*
 * Holds two signature badges in a LinearLayout that takes its default look from a style resource:
 * one badge for the current user's signature and one for other users' signatures. Callers set each
 * badge's visibility and the other users' count through three setters, which the binder in this
 * package drives from a view model.
 */
package ru.gardetra.sbis.attachments.ui.view.universal.signs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.AttachmentSignatureBadgeView

class AttachmentSignsBadgeGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    R.style.AttachmentBadgeGroupSmall
) {
    private val mySignView: AttachmentSignatureBadgeView = AttachmentSignatureBadgeView(context).apply {
        id = View.generateViewId()
        isMySignature = true
    }

    private val otherSignView: AttachmentSignatureBadgeView = AttachmentSignatureBadgeView(context).apply {
        id = View.generateViewId()
        isMySignature = false
    }

    init {
        // Keeps the style's left, top and right padding but sets the bottom padding to zero.
        setPadding(paddingLeft, paddingTop, paddingRight, 0)

        // The order of adding sets the order of display, so the other users' badge comes before
        // the current user's badge.
        addView(otherSignView)
        addView(mySignView)
    }

    fun setMySignVisible(visible: Boolean) {
        mySignView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOtherSignCount(count: Int) {
        otherSignView.signatureCount = count
    }

    fun setOtherSignVisible(visible: Boolean) {
        otherSignView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
