/*
 * Draws a thin horizontal separator between dialog messages. The container spans the width and
 * wraps its single child, a line as tall as the divider thickness. With zero vertical padding, the
 * item's height equals that thickness, and bind does nothing because the model is Unit.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView

/** Вью для [DocTimelineMessagesDividerItem]. */
internal class DocTimelineMessagesDividerItemView(context: Context) : FrameLayout(context),
    DocTimelineItemView<Unit> {

    /**
     * Color and thickness are resolved once from the theme and dimension resources when the view
     * is created.
     */
    val dividerView: View = View(context).apply {
        setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
        id = R.id.edotimeline_state_divider_line_view_id
        layoutParams = LayoutParams(
            MATCH_PARENT,
            context.getDimenFrom(R.dimen.edotimeline_passage_message_divider_thickness)
        )
    }

    init {
        layoutParams = LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )

        // The left inset is the X2L icon size plus the S photo size (counted as 0 when PhotoSize.S
        // has no photo image size) plus the L offset; the right inset is the M offset.
        setPadding(
            IconSize.X2L.getDimenPx(context).toInt() +
                    (PhotoSize.S.photoImageSize?.getDimenPx(context) ?: 0) +
                    Offset.L.getDimenPx(context).toInt(),
            0,
            Offset.M.getDimenPx(context).toInt(),
            0
        )

        addView(dividerView)
    }

    override fun bind(model: Unit) = Unit
}
