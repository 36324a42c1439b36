/*
 * Abstract row-style attachment card: a tile with a fixed height of 90 dp, a borderless
 * rectangular preview on the left and its content centred vertically. The content is a one-line
 * title above a compact description. Both are built lazily and placed by buildContentView, and
 * buildTopView puts the inherited checkbox at the top-start corner. Subclasses supply the
 * description color, the title text size and the typeface, which the lazy views read on first use.
 * inflate sets the default backgrounds, the elevation and the corner radius before it hands over
 * to the base inflate.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.AttachmentRowItemContentContainer
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.view.SmartCardView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageShape
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Кастомное вью для разметки плоского элемента аттача.
 */
abstract class AttachmentRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) :
    AttachmentTilesItemView(
        context, attrs, defStyleAttr, swipeMenuViewPool,
        heightPolicy = SmartCardView.HeightPolicy.Fixed(SbisDimen.Dp(90))
    ) {

    override val darkContentBackground: Boolean = false
    override val previewShape: SbisTileViewImageShape = Rectangle(hasBorder = false)
    override val previewAlignment: SbisTileViewImageAlignment = SbisTileViewImageAlignment.LEFT
    override val contentAlignment: VerticalAlignment = VerticalAlignment.CENTER
    /**
     * Created on first access, from buildContentView, from setTitle or from the description
     * constraint. Because of the lazy delay, the subclass-provided titleTextSize and titleTypeface
     * are read at that moment, not when this class is constructed.
     */
    private val titleView: SbisTextView by lazy {
        SbisTextView(context).apply {
            id = R.id.attachmentsui_row_item_title_id
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setTextColor(TextColor.DEFAULT.getValue(context))
            textSize = titleTextSize
            // With a null typeface the text view keeps its default typeface.
            titleTypeface?.let { setTypeface(it, Typeface.NORMAL) }
        }
    }

    /**
     * Also lazy, so descriptionTextColor from the subclass is read on first use.
     */
    private val descriptionView: AttachmentTilesItemDescriptionView by lazy {
        AttachmentTilesItemDescriptionView(context, style = AttachmentTilesItemDescriptionView.Style.COMPACT).apply {
            id = R.id.attachmentsui_row_item_description_id
            setTextColor(descriptionTextColor)
        }
    }

    /** @SelfDocumented */
    abstract val descriptionTextColor: SbisColor

    /** @SelfDocumented */
    abstract val titleTextSize: Float

    /** @SelfDocumented */
    abstract val titleTypeface: Typeface?


    /** @SelfDocumented */
    fun setTitle(title: SbisString) {
        // The string is resolved against this view's context. Calling this before buildContentView
        // still creates the title view if it does not exist yet.
        titleView.text = title.getCharSequence(context)
    }

    /** @SelfDocumented */
    fun setDescription(description: AttachmentTilesItemDescriptionViewModel) {
        descriptionView.setDescription(description)
    }

    /** @SelfDocumented */
    override fun buildContentView(): View? {
        return AttachmentRowItemContentContainer(context).apply {
            id = R.id.attachmentsui_row_item_content_container_id
            layoutParams = ViewGroup.LayoutParams(
                mathParent,
                mathParent
            )
            // The vertical padding is XS and the horizontal padding is S, so the text sits closer
            // to the top and bottom edges than to the sides.
            val xs = Offset.XS.getDimenPx(context)
            val s = Offset.S.getDimenPx(context)
            setHorizontalPadding(s)
            setVerticalPadding(xs)

            titleView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                topToTop = toParent
            }

            descriptionView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                // The description is chained under the title by the title's id, which is set in
                // its lazy initializer, with an M gap. The title itself is pinned to the top of
                // the container.
                topToBottom = titleView.id
                topMargin = Offset.M.getDimenPx(context)
            }

            addView(titleView)
            addView(descriptionView)
        }
    }

    /** @SelfDocumented */
    override fun buildTopView(): View? = ConstraintLayout(context).apply {
        id = R.id.attachmentsui_row_item_top_view_id
        layoutParams = FrameLayout.LayoutParams(mathParent, wrapContent)
        // The checkbox provided by the base view is pinned to the top-start of this overlay, with
        // an X2S margin on the left and on the top.
        checkboxView.layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            startToStart = toParent
            topToTop = toParent
            val space2S = Offset.X2S.getDimenPx(context)
            leftMargin = space2S
            topMargin = space2S
        }
        addView(checkboxView)
    }

    /** @SelfDocumented */
    override fun inflate() {
        // The start and end backgrounds both get the same default theme color. Elevation S and
        // radius X3L are applied before super.inflate() runs.
        val color = BackgroundColor.DEFAULT
        setStartBackground(color)
        setEndBackground(color)
        setElevation(Elevation.S.getDimen(context))
        setRadius(BorderThickness.X3L.getDimen(context))

        super.inflate()
    }
}
