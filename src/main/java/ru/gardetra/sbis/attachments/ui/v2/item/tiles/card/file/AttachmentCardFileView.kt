/*
 * Card tile for files. The preview fills a rectangle, content aligns to the bottom on a dark
 * background, and height follows a 1.333 ratio policy with a 238 dp minimum. Next to the inherited
 * checkbox, the top area holds a file type badge in the top-end corner and a signs badge group
 * placed just before it. No content view is built. The view holder feeds badge data through the
 * three public setters.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemView
import ru.gardetra.sbis.attachments.ui.view.SmartCardView
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupView
import ru.gardetra.sbis.attachments.ui.view.universal.signs.AttachmentSignsBadgeGroupViewModel
import ru.gardetra.sbis.attachments.ui.view.universal.signs.bind
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeView
import ru.gardetra.sbis.attachments.ui.view.universal.type.AttachmentTypeBadgeViewModel
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageShape
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

abstract class AttachmentCardFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool? = null,
) : AttachmentCardItemView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    swipeMenuViewPool = swipeMenuViewPool,
    heightPolicy = SmartCardView.HeightPolicy.Ratio(1.333f)
) {

    override val previewShape: SbisTileViewImageShape = Rectangle()
    override val previewAlignment: SbisTileViewImageAlignment = SbisTileViewImageAlignment.FILL
    override val contentAlignment: VerticalAlignment = VerticalAlignment.BOTTOM
    override val darkContentBackground: Boolean = true

    private val signsGroupView = AttachmentSignsBadgeGroupView(context).apply {
        id = R.id.attachmentsui_card_file_signs_group_id
    }

    /**
     * Its id is what the signs group's endToStart constraint refers to, so it must be set before
     * fillTopView runs.
     */
    private val typeBadgeView = AttachmentTypeBadgeView(context).apply {
        id = R.id.attachmentsui_card_file_type_badge_id
    }

    override fun buildContentView(): View? = null

    // Here `this` is the top view container the badges are added to.
    override fun ConstraintLayout.fillTopView() {
        // Both badges share this XS offset for their top and right margins.
        val marginPx = Offset.XS.getDimenPx(this.context)
        this.addView(typeBadgeView, ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            topToTop = toParent
            endToEnd = toParent
            topMargin = marginPx
            rightMargin = marginPx
        })

        // Chained to the start side of the type badge, so the signs group sits beside it and
        // follows its position when the badge's visibility changes.
        this.addView(signsGroupView, ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            topToTop = toParent
            endToStart = typeBadgeView.id
            topMargin = marginPx
            rightMargin = marginPx
        })
    }

    /**
     * Final, so every file card keeps this minimum-height step ahead of the base inflate.
     */
    final override fun inflate() {
        // Dp value converted to pixels for the current context, e.g. 238 dp gives 476 px at
        // density 2.
        minimumHeight = SbisDimen.Dp(238).getDimenPx(context)
        super.inflate()
    }

    fun setSignBadgeGroup(group: AttachmentSignsBadgeGroupViewModel) {
        // Replaces the whole signs group content with the given view model.
        signsGroupView.bind(group)
    }

    fun setTypeBadge(badge: AttachmentTypeBadgeViewModel) {
        // Icon and style are applied together, so a badge never mixes one view model's icon with
        // another's style.
        typeBadgeView.setIcon(badge.icon)
        typeBadgeView.style = badge.style
    }

    fun setTypeBadgeVisible(visible: Boolean) {
        // Only visibility changes here; the last icon and style stay on the view.
        typeBadgeView.isVisible = visible
    }
}
