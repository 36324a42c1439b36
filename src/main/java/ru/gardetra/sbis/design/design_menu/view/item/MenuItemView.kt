/*
 * Renders one menu row as a custom ViewGroup that draws its title, comment, icon, marker and
 * submenu arrow as TextLayouts and hosts a checkbox as its only child view. updateModel is the
 * entry point: it stores the new RenderMenuItemModel, reconfigures each layout from it and the
 * style holder, then requests layout or redraw only when the relevant fields changed. onMeasure
 * calls measureWidth, which reserves space for every enabled decoration and gives the rest to the
 * text. onLayout then places parts from the start edge and, for the right-hand ones, back from the
 * end edge. Optional layouts and the checkbox are lazy and are created on first access, which only
 * UI-thread code should trigger.
 */
package ru.gardetra.sbis.design.design_menu.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import kotlin.LazyThreadSafetyMode
import org.jetbrains.annotations.TestOnly
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.design_menu.utils.MenuItemViewAccessibilityDelegate
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление меню-контрола для отображения его дочерних элементов.
 *
 * @property ctx локальный Context.
 * @property sh хранилище стилей.
 *
 * @constructor подготавливает разметку, отступы и цвета для отображения.
 */
@SuppressLint("ViewConstructor")
internal class MenuItemView(
    private val ctx: Context,
    private val sh: SbisMenuStyleHolder
) : ViewGroup(ctx) {

    // состояние MenuItemView
    private var model: RenderMenuItemModel = RenderMenuItemModel.INITIAL

    // лаяуты
    @TestOnly
    internal val titleLayout = TextLayout {
        // Only static paint settings go here; updateModel sets text, color and maxLines, and
        // measureWidth sets maxWidth, so END ellipsizing happens at the width left after
        // decorations.
        paint.typeface = TypefaceManager.getRobotoRegularFont(ctx)
        this@MenuItemView.textAlignment = TEXT_ALIGNMENT_TEXT_START
        needHighWidthAccuracy = true
        paint.textSize = sh.titleSize
        ellipsize = TextUtils.TruncateAt.END
    }.apply { id = R.id.design_menu_item_title }

    /**
     * The lazy delegate has no synchronization, so it must be read from one thread; reads are
     * guarded by commentEnabled, so rows without a comment never create it.
     */
    @get:TestOnly
    internal val commentLayout: TextLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            paint.textSize = sh.commentSize
            paint.color = sh.commentColor
        }.apply { id = R.id.design_menu_item_comment }
    }

    /**
     * The icon glyph, typeface and color are filled in by configureIconLayoutIfNeed; only the text
     * size is fixed here.
     */
    @get:TestOnly
    internal val iconLayout: TextLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout { paint.textSize = sh.iconSize }.apply { id = R.id.design_menu_item_icon }
    }

    /**
     * Glyph, typeface, size and color all come from the style holder, so updateModel never
     * reconfigures this layout; only its position depends on the model.
     */
    @get:TestOnly
    internal val arrowIconLayout: TextLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            with(paint) {
                typeface = sh.subMenuArrowIcon.getTypeface(ctx)
                textSize = sh.subMenuArrowIconSize
                color = sh.subMenuArrowIconColor
            }
            text = sh.subMenuArrowIcon.symbol
        }.apply { id = R.id.design_menu_item_icon_sub_menu_arrow }
    }

    /**
     * markerSize is an Int while paint text size is a Float, hence the conversion; the same Int is
     * reused later as the min size and the drawn circle diameter.
     */
    @get:TestOnly
    internal val markerLayout: TextLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout { paint.textSize = sh.markerSize.toFloat() }.apply { id = R.id.design_menu_item_marker }
    }

    /**
     * First access both creates the checkbox and adds it as a child, so every measure and layout
     * read of it is guarded by checkboxEnabled. It is neither clickable nor focusable, so touches
     * and focus stay with the row.
     */
    @get:TestOnly
    internal val checkboxView: SbisCheckboxView by lazy(LazyThreadSafetyMode.NONE) {
        SbisCheckboxView(ctx).apply {
            checkboxInitialized = true
            isClickable = false
            isFocusable = false
            id = R.id.design_menu_item_checkbox
            size = sh.checkBoxSize
            this@MenuItemView.addView(this)
        }
    }

    private var checkboxInitialized = false

    /**
     * The background is set once from the style holder and is not updated by updateModel.
     */
    init {
        id = R.id.design_menu_item_root
        setItemBackground(sh)
    }

    /**
     * Проверяет изменения в модели и требуется ли произвести расчет layout'а.
     */
    private fun hasLayoutChanges(newModel: RenderMenuItemModel, oldModel: RenderMenuItemModel): Boolean {
        // Only fields that can change sizes or positions are compared; color and selection changes
        // are handled by hasVisualChanges and cause just a redraw.
        return oldModel.title != newModel.title ||
            oldModel.icon != newModel.icon ||
            oldModel.iconAlignment != newModel.iconAlignment ||
            oldModel.widthMode != newModel.widthMode ||
            oldModel.emptyIconSpaceEnabled != newModel.emptyIconSpaceEnabled ||
            oldModel.subTitle != newModel.subTitle ||
            oldModel.hierarchyLevel != newModel.hierarchyLevel ||
            oldModel.selectionStyle != newModel.selectionStyle ||
            oldModel.subMenuArrowEnabled != newModel.subMenuArrowEnabled ||
            oldModel.markerPosition != newModel.markerPosition ||
            oldModel.twoLinesItemsTitle != newModel.twoLinesItemsTitle ||
            oldModel.measuringType != newModel.measuringType
    }

    /**
     * Проверяет изменения в модели и требуется ли произвести перерисовку.
     */
    private fun hasVisualChanges(newModel: RenderMenuItemModel, oldModel: RenderMenuItemModel): Boolean {
        // Inside the inner run, unqualified names resolve to oldModel, the innermost receiver, so
        // each comparison is old value against the explicitly qualified new value.
        newModel.run {
            oldModel.run {
                return titleColor != newModel.titleColor ||
                    iconColor != newModel.iconColor ||
                    isSelected != newModel.isSelected
            }
        }
    }

    /**
     * Конфигурация для [commentLayout].
     */
    private fun configureCommentLayoutIfNeed() {
        // A null subtitle becomes an empty string, so an enabled comment still has a text to
        // measure.
        if (model.commentEnabled.not()) return
        commentLayout.configure { text = model.subTitle ?: "" }
    }

    /**
     * Конфигурация для [iconLayout].
     */
    private fun configureIconLayoutIfNeed() {
        if (model.iconEnabled.not()) return
        iconLayout.configure {
            // Color 0 is fully transparent in ARGB. When there is no icon, the placeholder glyph
            // below is sized but not seen, which keeps the icon slot's width.
            paint.color =
                if (model.icon == null) {
                    0
                } else {
                    val iconColor = model.iconColor
                    when {
                        // An explicit model color wins; otherwise the style color depends on
                        // whether the icon is on the right or the left.
                        iconColor != null -> iconColor.getColor(ctx)
                        model.iconRightEnabled -> sh.iconRightColor
                        else -> sh.iconLeftColor
                    }
                }
        }
        val icon = model.icon
        if (icon != null) {
            iconLayout.setSabyIcon(ctx, icon)
        } else {
            // A fixed placeholder glyph gives the empty slot a real width for getIconReservedWidth
            // and onLayout.
            iconLayout.configure {
                paint.typeface = SabyIcon.Icon.googlePlus.getTypeface(ctx)
                text = SabyIcon.Icon.googlePlus.symbol
            }
        }
    }

    /**
     * Конфигурация для [markerLayout].
     */
    private fun configureMarkerLayoutIfNeed() {
        val selectionStyle = model.selectionStyle
        if (model.markerEnabled.not()) return
        markerLayout.configure {
            // The marker appearance comes from the selection style's market type, which supplies
            // the icon, color and padding.
            val marketType = (selectionStyle as RenderSelectionStyle.Single).marketType
            val icon = marketType.icon

            text = icon?.symbol ?: ""
            paint.typeface = icon?.getTypeface(ctx)
            // Without a glyph the layout would be blank; isVisibleWhenBlank and the min sizes keep
            // it at markerSize plus padding, e.g. markerSize 8 with 4 on each side gives 16x16,
            // and onDraw fills that area with a circle for MARKER.
            isVisibleWhenBlank = icon == null
            // An unselected row keeps the marker's space but paints it transparent, so selecting a
            // row does not shift its text.
            paint.color = if (model.isSelected) marketType.getIconColor(ctx) else Color.TRANSPARENT
            padding = marketType.getTextLayoutPadding(ctx)
            minWidth = if (icon == null) sh.markerSize + padding.start + padding.end else 0
            minHeight = if (icon == null) sh.markerSize + padding.top + padding.bottom else 0
        }
    }

    /**
     * Проверяет, состоит ли заголовок из одной строки и отсутствует ли комментарий.
     *
     * @return результат проверки.
     */
    private fun isSimpleTitle() = titleLayout.lineCount == 1 && model.commentEnabled.not()

    /**
     * Получить отступ сущности для ее визуального смещения при иерархии.
     *
     * @return величина отступа.
     */
    private fun getHierarchyOffset(): Int =
        sh.hierarchyOffset * model.hierarchyLevel

    /** Ширина иконки с отступами; левая иконка приоритетнее правой. */
    private fun getIconReservedWidth(): Int = sh.itemPaddings.let {
        // Only one icon slot is counted; in panel mode the right icon uses its own end padding,
        // matching the PANEL branch in onLayout.
        when {
            model.iconLeftEnabled -> it.leftIconStart + iconLayout.width + it.leftIconEnd
            model.iconRightEnabled -> it.rightIconStart + iconLayout.width +
                if (model.measuringType == ItemMeasuringType.PANEL) it.rightIconEndInPanel else it.rightIconEnd
            else -> 0
        }
    }

    /**
     * Измеряет ширину с учетом положения и доступного места.
     *
     * @param maxWidth максимальная ширина.
     * @return измеренная ширина.
     */
    fun measureWidth(maxWidth: Int): Int {
        // Worked example: viewStart 16, viewEnd 16, hierarchyOffset 20 at level 1 gives 52; a left
        // icon 8+24+8 adds 40 for 92. With maxWidth 300 and text paddings 8+8, textWidth is
        // 300-92-16=192; a 150-wide title then yields 92+8+150+8=258.
        var reservedWidth = sh.itemPaddings.let { it.viewStart + it.viewEnd } + getHierarchyOffset()
        reservedWidth += getIconReservedWidth()
        // Checkbox, right marker and left marker are mutually exclusive here, in that order of
        // precedence, matching the start-side when in onLayout.
        reservedWidth += when {
            model.checkboxEnabled -> sh.itemPaddings.let { it.checkboxStart + getCheckboxViewSize() + it.checkboxEnd }
            model.markerRightEnabled -> sh.itemPaddings.let { it.rightMarkerStart + markerLayout.width + it.rightMarkerEnd }
            model.markerLeftEnabled -> sh.itemPaddings.let { it.leftMarkerStart + markerLayout.width + it.leftMarkerEnd }
            else -> 0
        }
        reservedWidth += if (model.subMenuArrowEnabled) sh.itemPaddings.let { it.arrowStart + arrowIconLayout.width + it.arrowEnd } else 0

        // The text gets whatever is left after all decorations and text paddings, and that becomes
        // the title's maxWidth.
        val textWidth = maxWidth - reservedWidth - sh.itemPaddings.textStart - sh.itemPaddings.textEnd
        titleLayout.configure { this.maxWidth = textWidth }

        // The returned width follows one main text: the title when there is no comment or the
        // width mode is not AtMostCommentOrTitle, otherwise whichever of title and comment is
        // wider.
        return when {
            model.commentEnabled.not() -> measureItemWidth(titleLayout, reservedWidth)
            model.widthMode != MenuItemWidthMode.AtMostCommentOrTitle -> {
                configureSecondaryTitleLayout(commentLayout, maxWidth)
                measureItemWidth(titleLayout, reservedWidth)
            }
            else -> {
                commentLayout.configure { this.maxWidth = textWidth }

                // With title 120 and comment 180 the comment drives the row width and the title is
                // only capped; with the reverse the title drives it.
                if (commentLayout.width > titleLayout.width) {
                    configureSecondaryTitleLayout(titleLayout, maxWidth)
                    measureItemWidth(commentLayout, reservedWidth)
                } else {
                    configureSecondaryTitleLayout(commentLayout, maxWidth)
                    measureItemWidth(titleLayout, reservedWidth)
                }
            }
        }
    }

    /**
     * Подсчитывает ширину Item'а как сумма всех элементов,
     * составляющих содержимое и их отступов.
     *
     * @param mainTextLayout [TextLayout] основного текста
     * @param measuredWidth уже измеренная ширина
     * @return общая ширина Item'а
     */
    private fun measureItemWidth(mainTextLayout: TextLayout, measuredWidth: Int): Int {
        // The result is the reserved width plus the main text and its paddings, so it never
        // includes the secondary text's width.
        return sh.itemPaddings.run {
            measuredWidth + textStart + mainTextLayout.width + textEnd
        }
    }

    /**
     * Ограничивает максимальную ширину [title] с учетом отступов и элементов строки.
     *
     * @param title настраиваемый [TextLayout].
     * @param maxWidth максимальная ширина.
     */
    private fun configureSecondaryTitleLayout(title: TextLayout, maxWidth: Int) = title.configure {
        // The secondary text's cap is maxWidth minus every enabled decoration and all paddings,
        // computed separately from reservedWidth in measureWidth.
        this.maxWidth = maxWidth - sh.itemPaddings.let {
            getIconReservedWidth() +
                (if (model.checkboxEnabled) it.checkboxStart + getCheckboxViewSize() + it.checkboxEnd else 0) +
                getHierarchyOffset() +
                (if (model.markerEnabled) it.rightMarkerStart + markerLayout.width + it.rightMarkerEnd else 0) +
                (if (model.subMenuArrowEnabled) it.arrowStart + arrowIconLayout.width + it.arrowEnd else 0) +
                it.textStart + it.textEnd +
                it.viewStart + it.viewEnd
        }
    }

    /**
     * Измеряет высоту с учетом доступного места.
     *
     * @return измеренная высота.
     */
    private fun measureHeight(): Int {
        // A one-line title without a comment uses the fixed minimum height; otherwise the height
        // is the text stack plus vertical padding above and below, e.g. 12+40+18+12=82.
        return if (isSimpleTitle()) {
            sh.itemMinHeight
        } else {
            sh.itemPaddings.viewVertical + titleLayout.height +
                (if (model.commentEnabled) commentLayout.height else 0) +
                sh.itemPaddings.viewVertical
        }
    }

    //region LAYOUT

    /**
     * Получить текущее положение верхней границы заголовка,
     * от которой выравниваются иконка и маркер.
     *
     * @return текущее значение верхней границы.
     */
    private fun getTitleLayoutTop(): Int =
        if (isSimpleTitle()) (measuredHeight - titleLayout.desiredHeight) / 2
        else sh.itemPaddings.viewVertical

    /**
     * Получить текущее положение верхней границы иконки.
     *
     * @return текущее значение верхней границы.
     */
    private fun getIconLayoutTop(): Int = getTitleLayoutTop() + (titleLayout.desiredHeight - iconLayout.height) / 2

    /**
     * Получить текущее положение верхней границы маркера.
     *
     * @return текущее значение верхней границы.
     */
    private fun getMarkerLayoutTop(): Int = getTitleLayoutTop() + (titleLayout.desiredHeight - markerLayout.height) / 2

    /**
     * Получить текущее положение верхней границы стрелки перехода.
     *
     * @return текущее значение верхней границы.
     */
    private fun getArrowLayoutTop(): Int = (measuredHeight - arrowIconLayout.height) / 2

    /**
     * Получить текущее положение верхней границы чекбокса.
     *
     * @return текущее значение верхней границы.
     */
    private fun getCheckboxViewTop(): Int = (measuredHeight - checkboxView.measuredHeight) / 2

    /**
     * Получить размер чекбокса.
     *
     * @return текущий размер.
     */
    private fun getCheckboxViewSize() = checkboxView.size.getCheckboxSizeDimen(ctx)

    //endregion

    override fun onDraw(canvas: Canvas) {
        // super.onDraw draws nothing for the row's own content; the background is drawn by the
        // View before onDraw.
        super.onDraw(canvas)

        // The title is always drawn; other parts are drawn only when enabled, mirroring the checks
        // in onLayout and updateAccessibilityDelegate.
        titleLayout.draw(canvas)
        if (model.commentEnabled) commentLayout.draw(canvas)
        if (model.iconEnabled) iconLayout.draw(canvas)
        if (model.markerEnabled) {
            val selectionStyle = model.selectionStyle as? RenderSelectionStyle.Single
            // For the MARKER type the marker is a filled circle of diameter markerSize, centred in
            // the marker layout bounds and painted with its paint, so the transparent unselected
            // color hides it too.
            if (selectionStyle?.marketType == MenuSelectionStyle.MARKER) {
                canvas.drawCircle(
                    markerLayout.left + markerLayout.width / 2f,
                    markerLayout.top + markerLayout.height / 2f,
                    sh.markerSize / 2f,
                    markerLayout.textPaint
                )
            } else {
                markerLayout.draw(canvas)
            }
        }

        if (model.subMenuArrowEnabled) arrowIconLayout.draw(canvas)
    }

    /**
     * Positions are computed relative to this view; startOffset walks from the start edge and
     * later restarts at the end edge for right-hand parts.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var startOffset = sh.itemPaddings.viewStart

        when {
            model.checkboxEnabled -> {
                startOffset += sh.itemPaddings.checkboxStart
                checkboxView.layout(left = startOffset, top = getCheckboxViewTop())
                startOffset += getCheckboxViewSize() + sh.itemPaddings.checkboxEnd
            }
            model.markerLeftEnabled -> {
                startOffset += sh.itemPaddings.leftMarkerStart
                markerLayout.layout(left = startOffset, top = getMarkerLayoutTop())
                startOffset += markerLayout.width + sh.itemPaddings.leftMarkerEnd
            }
        }

        // The hierarchy indent is applied after the checkbox or left marker, so only the icon and
        // text move with the level.
        startOffset += getHierarchyOffset()

        if (model.iconLeftEnabled) {
            startOffset += sh.itemPaddings.leftIconStart
            iconLayout.layout(left = startOffset, top = getIconLayoutTop())
            startOffset += iconLayout.width + sh.itemPaddings.leftIconEnd
        }

        startOffset += sh.itemPaddings.textStart
        titleLayout.layout(left = startOffset, top = getTitleLayoutTop())
        if (model.commentEnabled) {
            // The comment sits directly under the title and shares its left edge.
            commentLayout.layout(left = titleLayout.left, top = titleLayout.bottom)
        }

        // After the text, startOffset is the end of the title area; only the CONTAINER branch uses
        // it before resetting.
        startOffset += titleLayout.width + sh.itemPaddings.textEnd

        // In CONTAINER mode the right icon follows the text directly; in PANEL mode it is placed
        // from the end edge after the arrow and marker.
        when (model.measuringType) {
            ItemMeasuringType.CONTAINER -> {
                if (model.iconRightEnabled) {
                    startOffset += sh.itemPaddings.rightIconStart
                    iconLayout.layout(left = startOffset, top = getIconLayoutTop())
                    startOffset += iconLayout.width + sh.itemPaddings.rightIconEnd
                }

                // Arrow and right marker are right-aligned from the view's own width r - l, so
                // extra width given by an EXACTLY spec ends up between the text and them.
                startOffset = (r - l) - sh.itemPaddings.viewEnd
                if (model.subMenuArrowEnabled) {
                    startOffset -= arrowIconLayout.width + sh.itemPaddings.arrowEnd
                    arrowIconLayout.layout(left = startOffset, top = getArrowLayoutTop())
                    startOffset -= sh.itemPaddings.arrowStart
                }
                if (model.markerRightEnabled) {
                    startOffset -= markerLayout.width + sh.itemPaddings.rightMarkerEnd
                    markerLayout.layout(left = startOffset, top = getMarkerLayoutTop())
                    startOffset -= sh.itemPaddings.rightMarkerStart
                }
            }
            // Order from the end edge: arrow, then marker, then icon, each shifted left by its
            // width and padding.
            ItemMeasuringType.PANEL -> {
                startOffset = (r - l) - sh.itemPaddings.viewEnd
                if (model.subMenuArrowEnabled) {
                    startOffset -= arrowIconLayout.width + sh.itemPaddings.arrowEnd
                    arrowIconLayout.layout(left = startOffset, top = getArrowLayoutTop())
                    startOffset -= sh.itemPaddings.arrowStart
                }
                if (model.markerRightEnabled) {
                    startOffset -= markerLayout.width + sh.itemPaddings.rightMarkerEnd
                    markerLayout.layout(left = startOffset, top = getMarkerLayoutTop())
                    startOffset -= sh.itemPaddings.rightMarkerStart
                }
                if (model.iconRightEnabled) {
                    startOffset -= iconLayout.width + sh.itemPaddings.rightIconEndInPanel
                    iconLayout.layout(left = startOffset, top = getIconLayoutTop())
                    startOffset -= sh.itemPaddings.rightIconStart
                }
            }
        }
    }

    /**
     * The checkbox is measured first because measureWidth reads its size through
     * getCheckboxViewSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val requestedWidth = MeasureSpec.getSize(widthMeasureSpec)
        val requestedWidthMode = MeasureSpec.getMode(widthMeasureSpec)

        if (model.checkboxEnabled) measureChild(checkboxView, widthMeasureSpec, heightMeasureSpec)

        val measuredWidth = measureWidth(requestedWidth)

        // With an EXACTLY spec the requested width is kept, but measureWidth still runs so the
        // text layouts get their max widths.
        if (requestedWidthMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(requestedWidth, measureHeight())
        } else {
            setMeasuredDimension(measuredWidth, measureHeight())
        }
    }

    /**
     * Always intercepting means child views, including the checkbox, never receive touch events;
     * the row handles them itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Обновляет модель и параметры отображения View.
     *
     * @param newModel новая модель.
     */
    fun updateModel(newModel: RenderMenuItemModel) {
        // An equal model means no work; this relies on the model's equals.
        if (model == newModel) return

        // Both diffs must be taken before model is replaced, since they compare against the old
        // value.
        val layoutChanged = hasLayoutChanges(newModel, model)
        val visualChanged = hasVisualChanges(newModel, model)

        // The configure helpers below read the model field, so they must run after this
        // assignment.
        model = newModel

        titleLayout.configure {
            paint.color = newModel.titleColor?.getColor(ctx) ?: sh.titleColor
            text = newModel.title.toString() // по дефолту наименование
            // The title is limited to one line unless twoLinesItemsTitle is set, which in turn
            // decides isSimpleTitle and the height.
            maxLines = if (newModel.twoLinesItemsTitle) sh.itemTitleMaxLines else 1 // только по явному указанию
        }
        configureCommentLayoutIfNeed()
        configureIconLayoutIfNeed()
        configureMarkerLayoutIfNeed()
        configureCheckboxViewIfNeed()
        // requestLayout leads to a new measure and layout pass, while invalidate only redraws; a
        // layout change also invalidates so drawing reflects the new positions.
        if (layoutChanged) requestLayout()
        if (visualChanged || layoutChanged) invalidate()
        // The delegate is rebuilt on every real update so its set of layouts matches the parts
        // that are now enabled.
        updateAccessibilityDelegate()
    }

    private fun configureCheckboxViewIfNeed() {
        // The checkbox is touched only when enabled or the flag is set, which avoids creating it
        // through the lazy delegate for rows that never show one.
        if (model.checkboxEnabled || checkboxInitialized) {
            checkboxView.isVisible = model.checkboxEnabled
            checkboxView.isChecked = model.isSelected
        }
    }

    /**
     * Pressed and focused states share one color; with no default state entry, the row has no
     * background in any other state.
     */
    private fun setItemBackground(styleHolder: SbisMenuStyleHolder) {
        val stateList = StateListDrawable()
        stateList.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(styleHolder.itemBackgroundPressedColor))
        stateList.addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(styleHolder.itemBackgroundPressedColor))
        background = stateList
    }

    /**
     * The title is always exposed; the comment, icon and marker are added under the same flags
     * that control drawing.
     */
    private fun updateAccessibilityDelegate() {
        val accessibleLayouts = mutableSetOf(titleLayout)

        if (model.commentEnabled) accessibleLayouts.add(commentLayout)
        if (model.iconEnabled) accessibleLayouts.add(iconLayout)
        if (model.markerEnabled) accessibleLayouts.add(markerLayout)

        ViewCompat.setAccessibilityDelegate(this, MenuItemViewAccessibilityDelegate(this, accessibleLayouts))
    }
}
