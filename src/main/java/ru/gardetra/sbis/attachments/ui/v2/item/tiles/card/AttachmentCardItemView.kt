/*
 * Base view for attachment card tiles. It passes a fixed tile style and the caller's height policy
 * to the tiles base view. It builds the top area as a full-width ConstraintLayout holding the
 * inherited checkbox, then hands that container to the subclass to add its own children.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemView
import ru.gardetra.sbis.attachments.ui.view.SmartCardView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

abstract class AttachmentCardItemView(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool?,
    heightPolicy: SmartCardView.HeightPolicy,
) : AttachmentTilesItemView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    swipeMenuViewPool = swipeMenuViewPool,
    heightPolicy = heightPolicy,
    tileStyleRes = R.style.AttachmentsuiTileViewStyle,
) {

    override fun buildTopView(): View? {
        val constraintLayout = ConstraintLayout(context).apply {
            id = R.id.attachmentsui_card_item_top_view_id
            layoutParams = ViewGroup.LayoutParams(mathParent, wrapContent)
        }
        // The checkbox is pinned to the top-start corner of the container.
        checkboxView.layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            startToStart = toParent
            topToTop = toParent
            topMargin = Offset.X2S.getDimenPx(constraintLayout.context)
            // Left margin reuses the X2S pixel value just computed for the top, so both offsets
            // stay equal.
            leftMargin = topMargin
        }
        constraintLayout.addView(checkboxView)
        // Runs after the checkbox is added, so the subclass always sees a container that already
        // holds it.
        constraintLayout.fillTopView()
        return constraintLayout
    }

    /**
     * Called once per buildTopView with the new container as receiver; implementations add and
     * constrain their children against it.
     */
    abstract fun ConstraintLayout.fillTopView()
}
