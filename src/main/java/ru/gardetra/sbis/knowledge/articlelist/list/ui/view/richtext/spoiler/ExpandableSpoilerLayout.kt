/*
 * Shows one collapsible spoiler as a vertical LinearLayout: a NameTextView header on top and a
 * rich-text content view below it, cloned from the factory and given margins on every side. A tap
 * on the header flips the expanded state, shows or hides the content, and reports the new state to
 * the registered listener. Expanding also sets a flag that the next onLayout consumes to scroll
 * the whole block into view. While expanded, onDraw strokes a border in the header's fill color
 * from the header's bottom edge around the content, so the header and the border read as one box.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.spoiler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.richtext.view.CloneableRichViewFactory
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Раскрывающийся блок, представляющий тег спойлера.
 *
 * @param context           контекст приложения
 * @param richViewFactory   фабрика, создающая экземпляр вью динамического контента
 */
@SuppressLint("ViewConstructor")
internal class ExpandableSpoilerLayout(
    context: Context,
    richViewFactory: CloneableRichViewFactory,
) : LinearLayout(context) {

    private val nameView: NameTextView
    private val contentView: RichViewLayout
    private var expandedChangeListener: OnExpandedChangeListener? = null
    private val borderDrawer: SpoilerBorderDrawer
    /**
     * One offset serves both as the content's margin on every side and as the extra room above and
     * below the block when it is scrolled into view.
     */
    private val contentMargin: Int
    /**
     * Only a header tap that expands the block sets this, and the next onLayout clears it, so the
     * scroll runs once, after the new content height has been laid out.
     */
    private var pendingScroll = false
    /**
     * Reused for every scroll request so that onLayout does not allocate.
     */
    private val rect = Rect()

    /**
     * Выставляет заголовок.
     *
     * @param name заголовок
     */
    fun setName(name: String?) {
        nameView.text = name
    }

    /**
     * Выставляет контент.
     *
     * @param content контент
     */
    fun setContent(content: Spannable?) {
        contentView.setText(content)
    }

    /**
     * Устанавливает состояние развернутости лэйаута.
     *
     * @param expanded признак развернутости
     */
    fun setExpanded(expanded: Boolean) {
        // The header's setter redraws its arrow and corners only when the value changes, but the
        // content visibility is set on every call, so a rebound view always matches the given
        // state.
        nameView.isExpanded = expanded
        contentView.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun setOnExpandedChangeListener(listener: OnExpandedChangeListener?) {
        this.expandedChangeListener = listener
    }

    private fun isExpanded(): Boolean {
        return nameView.isExpanded
    }

    /** @SelfDocumented */
    fun recycle() {
        contentView.recycle()
    }

    init {
        nameView = NameTextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        contentView = richViewFactory.cloneView().apply {
            id = R.id.knowledge_article_spoiler_text
        }
        // Stroking the border in the header's fill color and corner radius makes the outline
        // continue the header's shape.
        borderDrawer = SpoilerBorderDrawer(
            nameView.backgroundColor,
            nameView.cornerRadius,
            BorderThickness.S.getDimen(context)
        )
        contentMargin = Offset.M.getDimenPx(context)
        // LinearLayout skips onDraw when it has no background unless this flag is cleared; without
        // it the border would never appear.
        setWillNotDraw(false)
        orientation = VERTICAL
        addView(nameView)
        addView(contentView)
        (contentView.layoutParams as LinearLayout.LayoutParams).apply {
            // After addView the content view holds LinearLayout params, so the cast succeeds;
            // assigning the params back makes the new margins take effect in layout.
            setMargins(
                contentMargin,
                contentMargin,
                contentMargin,
                contentMargin
            )
            contentView.layoutParams = this
        }
        // The header already starts collapsed, so here only the content's visibility changes, to
        // GONE.
        setExpanded(false)
        // The scroll flag is set only when expanding, since collapsing needs no scroll; the
        // listener receives the state after the toggle.
        nameView.setOnClickListener {
            setExpanded(!isExpanded())
            if (isExpanded()) {
                pendingScroll = true
            }
            expandedChangeListener?.onExpandedChanged(isExpanded())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border starts at the header's bottom edge and covers the left and right edges and
        // the rounded bottom, so it wraps only the content; a collapsed block draws no border.
        if (isExpanded()) {
            borderDrawer.draw(
                canvas,
                0f,
                nameView.height.toFloat(),
                width.toFloat(),
                height.toFloat()
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (pendingScroll) {
            // The rect is in this view's own coordinates and spans its full height plus
            // contentMargin above and below; for example, a height of 300 and a margin of 16 give
            // a top of -16 and a bottom of 316, with zero horizontal extent.
            rect.set(0, -contentMargin, 0, b - t + contentMargin)
            // Posting makes the request run after the current layout pass instead of inside it.
            post { requestRectangleOnScreen(rect) }
            pendingScroll = false
        }
    }

    /**
     * Width is always measured as EXACTLY the offered size, so even under an AT_MOST spec the
     * header, content and border take the full available width instead of shrinking to the text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

    interface OnExpandedChangeListener {
        fun onExpandedChanged(expanded: Boolean)
    }

    /**
     * Вью заголовка.
     * Рисует справа стрелку сворачивания/развертывания.
     */
    class NameTextView(context: Context) : AppCompatTextView(context) {
        /**
         * cornerRadius and backgroundColor are public so the outer layout can give the border the
         * same radius and color.
         */
        val cornerRadius: Float = BorderRadius.M.getDimen(context)
        val backgroundColor = BackgroundColor.CONTRAST.getValue(context)
        /**
         * The default text color at alpha 204 of 255, about 80% opacity; the arrow icon uses it
         * too.
         */
        private val textColor: Int = ColorUtils.setAlphaComponent(TextColor.DEFAULT.getValue(context), 204)
        private val textPadding: Int = Offset.M.getDimenPx(context)
        var isExpanded: Boolean = false
            set(value) {
                // Rebuilding the icon and background only on a real change keeps repeated binds
                // with the same state cheap.
                if (field != value) {
                    field = value
                    updateIcon()
                    updateBackground()
                }
            }

        init {
            id = R.id.knowledge_article_spoiler_name
            typeface = TypefaceManager.getRobotoRegularFont(context)
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
            setTextColor(textColor)
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = resources.getDimensionPixelSize(R.dimen.knowledge_spoiler_name_min_height)
            setPadding(textPadding, textPadding, textPadding, textPadding)
            // The setter does not run for the initial value, so the collapsed icon and background
            // are built here once.
            updateIcon()
            updateBackground()
        }

        private fun updateBackground() {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // When expanded, the bottom corners go square so the header meets the bordered
                // content without a gap; when collapsed, all four corners are rounded.
                val toTwoSide = if (isExpanded) 0f else cornerRadius
                // GradientDrawable takes x and y radius pairs for the top-left, top-right,
                // bottom-right and bottom-left corners.
                cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,  //левый верхний, правый верхний
                    toTwoSide, toTwoSide, toTwoSide, toTwoSide, //правый нижний, левый нижний
                )
                setColor(backgroundColor)
            }
            background = drawable
        }

        private fun updateIcon() {
            val drawable = (IconicsDrawable(context))

            drawable.run {
                sizePx(IconSize.X2L.getDimenPx(context))
                color(textColor)
                respectFontBounds(true)

                if (isExpanded) {
                    IconicUtils.setSabyIcon(this, context, SabyIcon.Icon.arrowTimeDown)
                } else {
                    IconicUtils.setSabyIcon(this, context, SabyIcon.Icon.arrowTimeForward)
                }
            }

            // With a padding of 16 px, the glyph shifts 8 px right and the bounds grow by 16 px,
            // which leaves 8 px of space on each side of the arrow.
            drawable.iconOffsetXPx(textPadding / 2)

            val bounds = drawable.bounds
            drawable.setBounds(bounds.left, bounds.top, bounds.right + textPadding, bounds.bottom)

            // setCompoundDrawables uses the drawable's bounds as given, so the widened bounds
            // above decide how much room the arrow takes to the right of the text.
            setCompoundDrawables(null, null, drawable, null)
        }
    }
}
