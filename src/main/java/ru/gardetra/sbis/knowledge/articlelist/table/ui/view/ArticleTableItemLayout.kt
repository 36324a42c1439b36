/*
 * Draws one article row of the table list. The title is the only child view; the folder icon and
 * the status icons are painted on the canvas. setViewModel stores the title, the folder flag and
 * the status drawables, then asks for layout and redraw. onMeasure reserves room for the icons
 * before it measures the title. onLayout places the title after the folder icon width. onDraw
 * paints the folder at the start and the statuses after the title's right edge.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.graphics.withSave

import com.mikepenz.iconics.IconicsDrawable

import kotlin.math.max

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableStatus
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Отображение для статьи в табличном представлении.
 *
 * @property titleView  вью для отображения заголовка
 */
@SuppressLint("ViewConstructor")
internal class ArticleTableItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * titleView must be created before folderDrawable, because folderDrawable sizes itself from
     * the title's text size.
     */
    private val titleView: SbisTextView = SbisTextView(context).apply {
        id = R.id.knowledge_article_table_title
        layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            marginStart = Offset.S.getDimenPx(context)
        }
        typeface = TypefaceManager.getRobotoRegularFont(context)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
    }

    /**
     * Controls only whether onDraw paints the folder icon; onMeasure and onLayout reserve the
     * folder width in both cases.
     */
    private var isFolderVisible: Boolean = false

    private val folderDrawable = IconicsDrawable(context).apply {
        IconicUtils.setSabyIcon(this, context, SabyIcon.Icon.folderClosed)
        sizePx(titleView.textSize.toInt())
        color(StyleColor.SECONDARY.getIconColor(context))
    }

    private val iconStatusSize = IconSize.S.getDimenPx(context)
    private val iconStatusMarginStart = Offset.M.getDimenPx(context)
    private val iconStatusMarginMid = Offset.XS.getDimenPx(context)
    /**
     * Holds one drawable per status for the lifetime of the view, so binding the same status again
     * reuses it.
     */
    private val statusIconCache: MutableMap<ArticleTableStatus, IconicsDrawable> = mutableMapOf()
    /**
     * Holds the drawables for the currently bound statuses, in the order the set iterates them.
     */
    private val statusIconList: MutableList<IconicsDrawable> = mutableListOf()

    init {
        // ViewGroup skips onDraw by default, and without this call no icon would be painted.
        setWillNotDraw(false)
        addView(titleView)
    }

    override fun getBaseline(): Int = titleView.baseline

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFolderVisible) {
            canvas.withSave {
                // Centers the folder icon vertically. For example, a view height of 48 and an icon
                // height of 16 give 32, so the icon is shifted down by 16. An icon taller than the
                // view gives 0 and is drawn from the top.
                val top = (height - folderDrawable.bounds.height()).takeIf { it > 0 } ?: 0
                translate(
                    paddingStart.toFloat(),
                    top / 2f
                )
                folderDrawable.draw(this)
            }
        }
        if (statusIconList.isNotEmpty()) {
            val baseline = titleView.baseline
            canvas.withSave {
                translate(0f, baseline.toFloat())
                // The first shift is the title's right edge plus its end margin. Translations add
                // up, so after each icon the shift only needs that icon's width.
                var lastDrawableWidth = titleView.run {
                    right + (layoutParams as MarginLayoutParams).marginEnd
                }
                statusIconList.onEachIndexed { index, drawable ->
                    val top = getIconMarginLeft(index)
                    // With the title's right edge at 200, an end margin of 0 and icon width w, the
                    // first icon is drawn at 200+M and the second at 200+M+w+XS, where M and XS
                    // are the two status offsets.
                    translate((top + lastDrawableWidth).toFloat(), 0f)
                    drawable.draw(canvas)
                    lastDrawableWidth = drawable.bounds.width()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // l0 collects the title's top (padding plus top margin) and l1 its left (padding, folder
        // width, start margin).
        var l0 = paddingTop
        var l1 = paddingStart + folderDrawable.bounds.width()
        titleView.layoutParams.run {
            this as MarginLayoutParams
            l1 += marginStart
            l0 += topMargin
            val right = l1 + titleView.measuredWidth
            val bottom = l0 + titleView.measuredHeight
            // Only the title is positioned here; the icons are placed while drawing.
            titleView.layout(l1, l0, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Starts from the folder icon size, then adds each status icon's width and leading margin,
        // and keeps the tallest icon height.
        var width = folderDrawable.bounds.width()
        var height = folderDrawable.bounds.height()
        statusIconList.forEachIndexed { index, drawable ->
            width += drawable.bounds.width() + getIconMarginLeft(index)
            height = max(height, drawable.bounds.height())
        }
        // The title is measured in the width the icons leave free, and it may use the full height.
        measureChildWithMargins(
            /* child = */ titleView,
            /* parentWidthMeasureSpec = */ widthMeasureSpec,
            /* widthUsed = */ width,
            /* parentHeightMeasureSpec = */ heightMeasureSpec,
            /* heightUsed = */ 0
        )
        // The title's too-small state is passed on to the width result only.
        var body = combineMeasuredStates(0, titleView.measuredState)
        width += titleView.fullMeasuredWidth
        height = max(height, titleView.fullMeasuredHeight)
        // Padding is added after the content is summed, and the suggested minimums are applied.
        width = max(width + (paddingStart + paddingEnd), suggestedMinimumWidth)
        height = max(height + (paddingTop + paddingBottom), suggestedMinimumHeight)
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, body), resolveSizeAndState(height, heightMeasureSpec, 0))
    }

    /**
     * Привязать к вью модель отображения.
     *
     * @param vm модель отображения.
     */
    fun setViewModel(vm: ArticleTableVM?) {
        // With a null vm, the title is set to null and the folder is hidden, but statusIconList
        // keeps its previous icons.
        titleView.text = vm?.title
        isFolderVisible = vm?.isFolder ?: false
        vm?.statuses?.updateIconList(statusIconList, statusIconCache)
        // A new status set changes the measured width, and the icons are only painted in onDraw,
        // so both a relayout and a redraw are needed.
        requestLayout()
        invalidate()
    }

    /**
     * The first icon is set apart from the title by Offset.M, and each following icon from the
     * previous one by Offset.XS.
     */
    private fun getIconMarginLeft(index: Int): Int = when (index) {
        0 -> iconStatusMarginStart
        else -> iconStatusMarginMid
    }

    private fun Set<ArticleTableStatus>.updateIconList(
        list: MutableList<IconicsDrawable>,
        buffer: MutableMap<ArticleTableStatus, IconicsDrawable>
    ) {
        // The list is rebuilt from scratch on every bind, while the cache only ever grows.
        list.clear()
        forEach {
            // A drawable is created once for each status not seen before, with the shared status
            // icon size and that status's color and icon.
            val drawable = buffer.getOrPut(it) {
                IconicsDrawable(context).apply {
                    sizePx(iconStatusSize)
                    color(it.color(context))
                    IconicUtils.setSabyIcon(this, context, it.icon)
                }
            }
            list.add(drawable)
        }
    }

    /**
     * MarginLayoutParams here keep the casts in onLayout and onDraw and the margins used by
     * measureChildWithMargins valid.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): MarginLayoutParams = MarginLayoutParams(p)

    override fun generateDefaultLayoutParams(): MarginLayoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
}
