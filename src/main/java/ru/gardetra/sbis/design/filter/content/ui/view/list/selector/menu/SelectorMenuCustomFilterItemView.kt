/*
 * Shows one row of the filter popup menu. The title, the icon and the selection marker are
 * TextLayouts painted in onDraw, while the checkbox and the two additional views are real child
 * views. Assigning a new Config compares it with the old one, rebuilds only the parts that differ
 * and then asks for a new layout. The icon, marker and checkbox are created the first time they
 * are needed and are never removed afterwards. onMeasure adds up widths from start to end in the
 * same order that onLayout places the parts, and the measured height is always minimumHeight.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Собственная вьюшка пункта элемента списка в popup-menu компонента фильтрации. Может отображать
 * иконку, маркер выбора или чекбокс, дополнительные view и отображаться с учетом иерархической структуры.
 * Является кастомным ViewGroup.
 *
 * @param styleHolder          Объект со стилевыми константами.
 */
@SuppressLint("ViewConstructor")
internal class SelectorMenuCustomFilterItemView(
    context: Context,
    styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {

    /**
     * Стилевые константы пункта popup-меню.
     */
    private val styleHolder = styleHolder.menuItem

    /**
     * Конфигурация (параметры) вьюшки.
     */
    var config: Config? = null
        set(value) {
            // Config is a data class, so an equal value returns at once without redrawing or
            // relayout.
            if (field == value) return
            // Every difference flag must be computed before the field is overwritten. On the first
            // assignment the old value is null, so isDiffOrientation and isDiffIsSelected are both
            // true and the selection controls are always configured.
            val oldValue = field
            val isDiffIcon = oldValue?.icon != value?.icon || oldValue?.iconColor != value?.iconColor
            val isDiffTitle = oldValue?.title != value?.title
            // This flag tracks only the isSingleSelection switch between marker mode and checkbox
            // mode.
            val isDiffOrientation = oldValue?.isSingleSelection != value?.isSingleSelection
            val isDiffIsSelected = oldValue?.isSelected != value?.isSelected
            val isDiffLevel = oldValue?.hierarchyLevel != value?.hierarchyLevel
            val isDiffIsIconPlaceholder = oldValue?.isNeedIconEmptySpace != value?.isNeedIconEmptySpace

            // The field must be assigned before the configure calls below, because they read
            // config (iconColor, title, isSelected) rather than value.
            field = value

            if (isDiffIcon) {
                configureIconLayoutIfNeed(value?.icon, config?.iconColor)
            }
            if (isDiffTitle) titleLayout.configure { it.text = config?.title.orEmpty() }
            if (isDiffOrientation || isDiffIsSelected) {
                // A null config falls back to unselected single selection, which hides both the
                // marker and the checkbox.
                val isSelected = config?.isSelected ?: false
                val isSingleSelection = config?.isSingleSelection ?: true
                // This mirrors the selection into the view's own selected state, so it appears
                // among the drawable states.
                setSelected(isSelected)
                // Both helpers always run, and exactly one of them shows its control: the marker
                // in single selection, the checkbox otherwise.
                configureMarkerLayoutIfNeed(isSingleSelection, isSelected)
                configureCheckboxViewIfNeed(isSingleSelection, isSelected)
            }
            // For example, hierarchyLevel 2 with a hierarchyOffsetSize of 16 px gives 32 px, and a
            // null config gives 0.
            if (isDiffLevel) hierarchyOffset = styleHolder.hierarchyOffsetSize * (config?.hierarchyLevel ?: 0)
            // A change of isSelected also requests layout, so a marker that becomes visible is laid
            // out in its slot; the marker slot keeps markerSize whether shown or hidden, so the width
            // does not depend on selection.
            if (!isDiffTitle && !isDiffIcon && !isDiffOrientation && !isDiffIsSelected && !isDiffLevel && !isDiffIsIconPlaceholder) {
                invalidate()
                return
            }
            // Title, icon, selection mode and level all change widths used in onMeasure, so a new
            // measure pass is requested.
            safeRequestLayout()
        }

    /**
     * Представления отрисовки текстовых данных для пункта.
     */
    private val titleLayout = TextLayout {
        // This lambda only sets the paint, text and limits of the title layout; measuring happens
        // later in onMeasure.
        it.paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        it.paint.color = TextColor.DEFAULT.getValue(context)
        it.text = config?.title.orEmpty()
        textAlignment = TEXT_ALIGNMENT_TEXT_START
        it.needHighWidthAccuracy = true
        // The style text size is capped at the FontSize.X3L value, so the title never grows past
        // that size.
        it.paint.textSize = styleHolder.filterItem.titleTextSize.coerceAtMost(FontSize.X3L.getScaleOffDimenPx(context)).toFloat()
        // The title is kept to one ellipsized line, and onMeasure checks getEllipsisCount(0) on
        // that line to detect truncation.
        it.ellipsize = TextUtils.TruncateAt.END
        it.maxLines = 1
    }.apply { id = R.id.design_filter_custom_menu_item_title }

    /**
     * Слой отрисовки маркера выбора.
     */
    private var markerLayout: TextLayout? = null

    /**
     * Слой отрисовки иконки.
     */
    private var iconLayout: TextLayout? = null

    /**
     * Вью чекбокса.
     */
    private var checkboxView: SbisCheckboxView? = null

    /**
     * Дополнительная вьюшка, отображаемая в начале ячейки пункта.
     */
    var startAdditionalView: View? = null
        set(value) {
            // The previous view is detached first, so only one start view is ever a child.
            // Assigning the same view again removes it and adds it back.
            val oldValue = field
            if (oldValue != null) removeView(oldValue)
            field = value
            if (value != null) addView(value)
        }

    /**
     * Дополнительная вьюшка, отображаемая в конце ячейки пункта.
     */
    var endAdditionalView: View? = null
        set(value) {
            // This works like startAdditionalView, but onLayout pins this view to the end edge.
            val oldValue = field
            if (oldValue != null) removeView(oldValue)
            field = value
            if (value != null) addView(value)
        }

    /**
     * Смещение согласно иерархическому уровню элемента. Все дочерние слои смещаются на это значение.
     */
    private var hierarchyOffset = 0

    /**
     * The listener is stored here and read on each click, so it can be set before or after the
     * checkbox is lazily created.
     */
    private var onCheckboxClick: OnClickListener? = null

    init {
        id = R.id.design_filter_custom_menu_item
        // This value is also the measured height used in onMeasure.
        minimumHeight = styleHolder.filterItem.minHeightView
        // ViewGroup skips onDraw by default, but the title, icon and marker exist only as layouts
        // painted in onDraw.
        setWillNotDraw(false)
        setItemBackground()
        // At this point icon and marker are still null, so only the title is registered. The other
        // layouts are added later through AccessibilityTool.add.
        updateAccessibilityDelegate()
    }

    /**
     * Обновить состояние отображения чекбокса по признаку мультиселекта.
     */
    private fun configureCheckboxViewIfNeed(isSingleSelection: Boolean, isSelected: Boolean) {
        // The checkbox is created only in multi-selection. In single selection an existing
        // checkbox is hidden and none is created.
        if (!isSingleSelection) {
            requiredCheckboxView().apply {
                isCheckBoxChecked = isSelected
                isVisible = true
            }
        } else {
            checkboxView?.isVisible = false
        }
    }

    /**
     * Установить нужный шрифт иконки.
     *
     * @param icon Иконка, если она нужна для отображения; иначе null.
     * @param iconColor Цвет иконки.
     */
    private fun configureIconLayoutIfNeed(icon: SabyFontIcon?, iconColor: SbisColor?) {
        // A null icon only hides the existing layout and clears its color. The layout object
        // stays, and onMeasure and onLayout keep adding the icon slot offsets because they check
        // only that iconLayout exists.
        when (icon) {
            null -> {
                iconLayout?.configure {
                    it.isVisible = false
                    it.paint.color = Color.TRANSPARENT
                }
            }
            else -> {
                requiredIconLayout().let { layout ->
                    layout.configure {
                        it.isVisible = true
                        // An explicit config color wins; otherwise the style default icon color is
                        // used.
                        it.paint.color = iconColor?.getColor(context) ?: styleHolder.iconColor
                        it.paint.typeface = icon.getTypeface(context)
                        it.text = icon.symbol
                    }
                    // The icon layout can be created after the accessibility setup in init, so it
                    // is registered here.
                    AccessibilityTool.add(this, layout)
                }
            }
        }
    }

    /**
     * Обновить состояние маркера выбора по признаку видимости и мультиселекта.
     */
    private fun configureMarkerLayoutIfNeed(isSingleSelection: Boolean, isSelected: Boolean) {
        // The marker layout is kept in single selection even when unselected. Its text stays
        // empty, and its visibility follows isSelected.
        if (isSingleSelection) {
            requiredMarkerLayout().let { layout ->
                layout.configure {
                    it.isVisible = isSelected
                    it.paint.color = styleHolder.markerColor
                    // The padding centers the text size inside the markerSize square: a marker
                    // size of 24 with a text size of 10 gives a padding of 7 on each side.
                    val padding = ((styleHolder.markerSize - it.paint.textSize) / 2).roundToInt()
                    it.padding = (TextLayout.TextLayoutPadding(padding))
                }
                AccessibilityTool.add(this, layout)
            }
        } else {
            // In multi-selection an existing marker is only hidden; the checkbox takes its place
            // in onLayout.
            markerLayout?.configure { it.isVisible = false }
        }
    }

    /**
     * Получить ленивую инициализацию вью чекбокса.
     */
    private fun requiredCheckboxView() = checkboxView ?: SbisCheckboxView(context).apply {
        // The checkbox is made non-focusable; clicks still reach it through the click listener set
        // below.
        isFocusable = false
        setOnClickListener { onCheckboxClick?.onClick(it) }
        id = R.id.design_filter_custom_menu_item_checkbox
        size = SbisCheckboxSize.SMALL
        // MarginLayoutParams are required because onMeasure uses measureChildWithMargins, which
        // needs margin params on the child.
        this@SelectorMenuCustomFilterItemView.addView(this, MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        // The new view is stored so that later calls return the same instance.
        checkboxView = this
    }

    /**
     * Получить ленивую инициализацию слоя иконки.
     */
    private fun requiredIconLayout() = iconLayout ?: TextLayout {
        // The icon is a font glyph, so iconSize is used as the text size.
        it.paint.textSize = styleHolder.iconSize
    }.apply {
        id = R.id.design_filter_custom_menu_item_icon
        iconLayout = this
    }

    /**
     * Получить ленивую инициализацию слоя маркера выбора.
     */
    private fun requiredMarkerLayout() = markerLayout ?: TextLayout {
        it.paint.textSize = styleHolder.markerTextSize
        // The marker text is never set. isVisibleWhenBlank together with the minimum size keeps a
        // markerSize square whose bounds position the circle drawn in onDraw.
        it.isVisibleWhenBlank = true
        it.minWidth = styleHolder.markerSize
        it.minHeight = styleHolder.markerSize
    }.apply {
        id = R.id.design_filter_custom_menu_item_marker
        markerLayout = this
    }

    /**
     * Задать фон вьюшке.
     */
    private fun setItemBackground() {
        // Only the pressed state has a drawable. In every other state the StateListDrawable
        // matches nothing and shows no background.
        background = StateListDrawable().apply {
            val attrsArray = intArrayOf(android.R.attr.state_pressed)
            val backgroundColor = BackgroundColor.ACTIVE.getValue(context)
            this.addState(attrsArray, ColorDrawable(backgroundColor))
        }
    }

    /**
     * Обновить делегат доступности.
     */
    private fun updateAccessibilityDelegate() {
        val layoutsForAccessibility = mutableSetOf<TextLayout>().apply {
            add(titleLayout)
            iconLayout?.let { add(it) }
            markerLayout?.let { add(it) }
        }
        AccessibilityTool.configure(this, layoutsForAccessibility)
    }

    /**
     * Определить, является ли лейаут параметров [p] валидным для данной вью группы.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean = p is MarginLayoutParams

    /**
     * Получить дефолтные лейаут параметры для данной вью группы.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    /**
     * Преобразовать параметры лейаута [p] в лейаут параметры данной вью группы.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams =
        if (p is MarginLayoutParams) p else MarginLayoutParams(p)

    override fun onDraw(canvas: Canvas) {
        // super draws the background first, and the layouts are painted on top of it.
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        iconLayout?.draw(canvas)
        // The marker is drawn as a filled circle of diameter markerTextSize, centered in its
        // layout bounds, with the marker paint. For example, left 40 and width 24 give a center x
        // of 52.
        val currentMarkerLayout = markerLayout?.takeIf { it.isVisible }
        currentMarkerLayout?.let { marker ->
            canvas.drawCircle(
                marker.left + marker.width / 2F,
                marker.top + marker.height / 2F,
                styleHolder.markerTextSize / 2F,
                marker.textPaint
            )
        }
    }

    /**
     * Parts are placed start to end with the same offsets that onMeasure sums. The hierarchy
     * offset is added after the checkbox or marker, so the selection controls stay aligned while
     * the deeper content shifts.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var offsetStart = styleHolder.viewStart + styleHolder.menuStartPadding + paddingStart
        val currentCheckbox = checkboxView
        when {
            // A visible checkbox takes precedence. The marker branch runs only when the checkbox
            // is absent or hidden.
            currentCheckbox?.isVisible == true -> {
                offsetStart += styleHolder.checkboxStart
                currentCheckbox?.layout(
                    offsetStart,
                    (measuredHeight - (currentCheckbox?.measuredHeight ?: 0)) / 2
                )
                offsetStart += (currentCheckbox?.measuredWidth ?: 0) + styleHolder.checkboxEnd
            }
            // A hidden marker still advances by markerSize, so the title does not move when
            // selection changes. For example, 8 + 24 + 8 gives 40 px.
            markerLayout != null -> {
                offsetStart += styleHolder.leftMarkerStart
                offsetStart += (markerLayout?.takeIf { it.isVisible }?.apply {
                    layout(
                        offsetStart,
                        (measuredHeight - (markerLayout?.height ?: 0)) / 2
                    )
                }?.width ?: styleHolder.markerSize) + styleHolder.leftMarkerEnd
            }
        }
        offsetStart += hierarchyOffset
        val currentStartAdditionalView = startAdditionalView
        if (currentStartAdditionalView != null && currentStartAdditionalView.visibility != GONE) {
            offsetStart += styleHolder.startAdditionalViewStartOffset
            currentStartAdditionalView.layout(
                offsetStart,
                (measuredHeight - currentStartAdditionalView.measuredHeight) / 2
            )
            offsetStart += currentStartAdditionalView.measuredWidth
        }
        // The icon slot is reserved when an icon layout exists or when a placeholder is requested.
        // Without a layout, the slot is iconSize wide.
        if (iconLayout != null || config?.isNeedIconEmptySpace == true) {
            offsetStart += styleHolder.leftIconStart
            // The icon is centered against the title rather than the row. With a row height of 48,
            // a title height of 20 and an icon height of 24, the top is 14 + (-2) = 12.
            iconLayout?.layout(
                offsetStart,
                (measuredHeight - titleLayout.height) / 2 + (titleLayout.height - (iconLayout?.height ?: 0)) / 2
            )
            offsetStart += ((iconLayout?.width ?: styleHolder.iconSize.toInt()) + styleHolder.leftIconEnd)
        }
        offsetStart += styleHolder.textStart
        // The title starts after all start-side parts and is vertically centered in the row.
        titleLayout.layout(offsetStart, (measuredHeight - titleLayout.height) / 2)
        val currentEndAdditionalView = endAdditionalView
        if (currentEndAdditionalView != null && currentEndAdditionalView.visibility != GONE) {
            // The end view is placed from the right edge. The title's maxWidth from onMeasure
            // already leaves room for it.
            currentEndAdditionalView.layout(
                measuredWidth - paddingEnd - styleHolder.viewEnd - currentEndAdditionalView.measuredWidth,
                (measuredHeight - currentEndAdditionalView.measuredHeight) / 2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size from the spec is used to limit the title; the mode matters only in
        // resolveSize below.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var currentWidth = styleHolder.viewStart + styleHolder.menuStartPadding + paddingStart

        checkboxView?.let {
            if (it.visibility != GONE) {
                // The width already used is passed in, so the checkbox is measured against the
                // remaining space.
                measureChildWithMargins(it, widthMeasureSpec, currentWidth, heightMeasureSpec, 0)
                currentWidth += styleHolder.checkboxStart + it.measuredWidth + styleHolder.checkboxEnd
            }
        }

        // The marker slot is counted only in single selection, using the visible layout width or
        // else markerSize, in the same way as onLayout.
        if (markerLayout != null && config?.isSingleSelection == true) {
            val markerLayoutWidth = markerLayout?.takeIf { it.isVisible }?.width ?: styleHolder.markerSize
            currentWidth += styleHolder.leftMarkerStart + markerLayoutWidth + styleHolder.leftMarkerEnd
        }

        currentWidth += hierarchyOffset

        startAdditionalView?.let {
            if (it.visibility != GONE) {
                // The start view gets whatever width remains after the controls and the hierarchy
                // offset.
                measureChildWithMargins(it, widthMeasureSpec, currentWidth, heightMeasureSpec, 0)
                currentWidth += it.measuredWidth
            }
        }

        if (iconLayout != null || config?.isNeedIconEmptySpace == true) {
            currentWidth +=
                styleHolder.leftIconStart + (iconLayout?.width ?: styleHolder.iconSize.toInt()) + styleHolder.leftIconEnd
        }

        var endPadding = styleHolder.viewEnd + paddingEnd

        endAdditionalView?.let {
            if (it.visibility != GONE) {
                // The end view is measured before the title and gets its space first. The title
                // then shrinks to whatever is left.
                val usedWidth = styleHolder.textStart + currentWidth + styleHolder.textEnd + endPadding
                measureChildWithMargins(it, widthMeasureSpec, usedWidth, heightMeasureSpec, 0)
                endPadding += it.measuredWidth
            }
        }

        // Example: a width of 360 with 100 used, a text padding of 12 on each side and an
        // endPadding of 40 gives 196. coerceIn keeps the result at 0 or above when space runs out.
        val maxTitleWidth = (width - currentWidth - styleHolder.textStart - styleHolder.textEnd - endPadding)
            .coerceIn(0, width)
        // maxWidth must be set before the ellipsis count and the width are read, because both
        // depend on it.
        titleLayout.configure { it.maxWidth = maxTitleWidth }
        // При обрезанном заголовке учитывается вся доступная ширина заголовка.
        val titleWidth = if (titleLayout.getEllipsisCount(0) > 0) maxTitleWidth else titleLayout.width
        // The total width sums the same parts in the same order as onLayout.
        val totalWidth = styleHolder.textStart + currentWidth + titleWidth + styleHolder.textEnd + endPadding

        // resolveSize caps the width under AT_MOST, takes the spec size under EXACTLY and keeps
        // the total under UNSPECIFIED. The height ignores the spec and the children and is always
        // minimumHeight.
        setMeasuredDimension(
            View.resolveSize(totalWidth, widthMeasureSpec),
            minimumHeight
        )
    }

    /**
     * Установить слушатель событий нажатия на чекбокс.
     */
    fun setCheckboxClickListener(clickListener: OnClickListener?) {
        // Passing null clears the listener, and later checkbox clicks then do nothing.
        onCheckboxClick = clickListener
    }

    /**
     * Конфигурация вью.
     *
     * @param icon Иконка.
     * @param iconColor Цвет иконки.
     * @param title Текст заголовка.
     * @param isSingleSelection Одиночный ли выбор.
     * @param isSelected Выбран ли.
     * @param hierarchyLevel Уровень вложенности.
     * @param isNeedIconEmptySpace Нужно ли отображать плейсхолдер иконки.
     */
    internal data class Config(
        val icon: SabyFontIcon?,
        val iconColor: SbisColor?,
        val title: String?,
        val isSingleSelection: Boolean,
        val isSelected: Boolean,
        val hierarchyLevel: Int,
        val isNeedIconEmptySpace: Boolean
    )
}
