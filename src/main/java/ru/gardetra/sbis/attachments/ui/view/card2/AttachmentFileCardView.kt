/*
 * Builds a file attachment card with a rounded, bordered frame, using the X3S border radius. The
 * card holds one ConstraintLayout that fills it. That layout stacks four children: a full-size
 * preview, a bottom title strip, a centered video badge and a top-right checkbox counter. The
 * public setters each update one child independently, in any order. The title and badge start
 * hidden. The counter is hidden by a DisabledCheckState and shown by a CounterCheckState.
 */
package ru.gardetra.sbis.attachments.ui.view.card2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.AttachmentVideoBadgeView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentRoundedSquareByWidthContainer
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class AttachmentFileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AttachmentRoundedSquareByWidthContainer(
    context,
    attrs,
    defStyleAttr,
    radius = BorderRadius.X3S.getDimenPx(context)
) {

    private val checkboxCounter = CheckboxCounter(context).apply {
        id = generateViewId()
    }
    private val previewView = AttachmentPreviewViewV2(context).apply {
        id = generateViewId()
    }
    /**
     * The title strip has side and bottom padding but none on top, and its text sits at the
     * bottom. It shows at most two lines with an end ellipsis over its own background drawable,
     * and stays hidden until setTitle gets non-null text.
     */
    private val titleView = SbisTextView(context).apply {
        id = generateViewId()
        setBackgroundResource(R.drawable.attachmentsui_file_card_title_bg)
        val paddingPx = Offset.S.getDimenPx(context)
        setPadding(paddingPx, 0, paddingPx, paddingPx)
        gravity = Gravity.BOTTOM
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        textSize = FontSize.L.getScaleOffDimen(context)
        setTextColor(TextColor.CONTRAST.getValue(context))
        visibility = View.GONE
    }
    private val videoOverlayBadge = AttachmentVideoBadgeView(context).apply {
        id = generateViewId()
        visibility = View.GONE
    }

    init {
        // Insets every child by the S border thickness on all four sides, so the content sits
        // inside the frame of the background drawable rather than over it.
        setBackgroundResource(R.drawable.attachments_ui_card2_bg)
        val borderWidth = BorderThickness.S.getDimenPx(context)
        setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        // This single content child fills the padded card. Children draw in the order they are
        // added, so the title, badge and counter are layered above the preview.
        val clearFrame = ConstraintLayout(context).apply {
            addView(previewView, mathParent, mathParent)
            // The title's height is a fixed 60dp and it is anchored to the bottom, so it overlays
            // the lower part of the preview instead of shrinking it.
            val titleHeight = SbisDimen.Dp(60).getDimenPx(context)
            addView(
                titleView, ConstraintLayout.LayoutParams(
                    mathParent, titleHeight
                ).apply {
                    bottomToBottom = toParent
                }
            )
            addView(
                videoOverlayBadge, ConstraintLayout.LayoutParams(
                    wrapContent, wrapContent
                ).apply {
                    // Constraining all four sides to the parent centers the wrap-content badge
                    // over the preview.
                    startToStart = toParent
                    topToTop = toParent
                    endToEnd = toParent
                    bottomToBottom = toParent
                }
            )
            addView(
                checkboxCounter, ConstraintLayout.LayoutParams(
                    wrapContent, wrapContent
                ).apply {
                    // The counter is pinned to the top and end corner, with an S offset from each
                    // edge.
                    topToTop = toParent
                    endToEnd = toParent
                    topMargin = Offset.S.getDimenPx(context)
                    rightMargin = Offset.S.getDimenPx(context)
                }
            )
        }
        addView(clearFrame, mathParent, mathParent)
    }

    /**
     * Disabled hides the counter, and Counter shows it and passes the whole state to setCount.
     * Bool changes nothing, so a counter shown by an earlier call keeps its visibility and count.
     */
    fun setCheckboxState(state: AttachmentCheckState) {
        when (state) {
            is DisabledCheckState -> checkboxCounter.visibility = View.GONE
            is BoolCheckState -> {}
            is CounterCheckState -> {
                checkboxCounter.visibility = View.VISIBLE
                checkboxCounter.setCount(state)
            }
        }
    }

    fun setPreview(model: AttachmentPreviewViewModel) {
        previewView.setViewModel(model)
    }

    /**
     * Only null hides the strip. An empty string still shows it, with its background and no text.
     */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.isVisible = title != null
    }

    fun setVideoBadgeVisible(isVisible: Boolean) {
        videoOverlayBadge.isVisible = isVisible
    }
}
