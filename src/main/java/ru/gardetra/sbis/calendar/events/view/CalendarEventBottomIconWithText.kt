/*
 * Draws a row of icon and text items, right-aligned and centred vertically, for extra event
 * details. addElements turns the input pairs into styled ChildParams and stores them in elements.
 * On each measure pass, elements is copied into children, which holds only the items that are
 * shown. When the width is limited, items are dropped from children in priority order until the
 * rest fit. Layout then places children from the right edge, and drawing and the accessibility
 * text both read children.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.Spannable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge.ElementPriority
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import kotlin.math.max

/**
 * View для отображения дополнительной информации о событии
 */
internal class CalendarEventBottomIconWithText : View {

    constructor(context: Context) : super(context)

    // коррдинаты элемента
    private var leftPos = 0
    private var topPos = 0
    private var rightPos = 0
    private var bottomPos = 0

    /**
     * Reported through getBaseline. It is taken from the first text item, or else the first icon,
     * or else minimumHeight.
     */
    private var viewBaseline: Int = 0

    /**
     * Set by addElements and cleared by configureLayout, so the baseline is recomputed only on the
     * first measure after new input.
     */
    private var isChanged = false

    private val iconMargin = resources.getDimensionPixelSize(
        R.dimen.calendar_design_events_event_bottom_icon_margin
    )

    enum class ElementType { ICON, TEXT }

    /**
     * One displayed item. text is kept beside its layout so the accessibility helper can read it
     * directly.
     */
    data class ChildParams(
        val elementType: ElementType,
        val text: Spannable,
        val textLayout: TextLayout,
        val elementPriority: ElementPriority
    )

    /**
     * The items for the current measure pass, a subset of elements. It must be refilled before any
     * trimming, because trimming removes entries from it.
     */
    private val children = arrayListOf<ChildParams>()

    private val autoTestsAccessHelper by lazy {
        AutoTestsAccessHelper()
    }

    init {
        // Without this the view skips onDraw, and nothing would paint.
        setWillNotDraw(false)
        this.accessibilityDelegate = autoTestsAccessHelper
    }

    private fun configureLayout() {
        children.clear()
        children.addAll(elements)

        // Uses the baseline of the first TEXT item even when an icon comes before it in the list.
        // With no items at all, it falls back to minimumHeight.
        viewBaseline = elements.firstOrNull {
            it.elementType == ElementType.TEXT
        }?.textLayout?.baseline ?:elements.firstOrNull {
            it.elementType == ElementType.ICON
        }?.textLayout?.baseline
        ?: minimumHeight

        isChanged = false
    }

    private fun layoutAllRight()  {

        var currentRight = rightPos
        // Walks from the last item leftward. For example, with rightPos 100, widths 20 and 30 and
        // margin 4, the 30-wide item sits at left 70, and the 20-wide item at left 46.
        children.map { it.textLayout }.reversed().forEach {
            // Each item is centred vertically: top is half the difference between the view height
            // and the item height.
            it.layout(currentRight - it.width, (height - it.height)/2)
            currentRight = it.left - iconMargin
        }
    }

    /**
     * Создаёт параметры элемента-иконки
     */
    private fun mapIcon(
        it: Pair<Spannable, ElementPriority>,
        isZeroLengthEvent: Boolean
    ): ChildParams {
        return mapTextElement(it, ElementType.ICON, isZeroLengthEvent)
    }

    /**
     * Создаёт параметры текстового элемента
     */
    private fun mapText(
        it: Pair<Spannable, ElementPriority>,
        isZeroLengthEvent: Boolean
    ): ChildParams {
        return mapTextElement(it, ElementType.TEXT, isZeroLengthEvent)
    }

    /**
     * Создаёт параметры элемента со стилем разметки по его типу
     */
    private fun mapTextElement(
        it: Pair<Spannable, ElementPriority>,
        elementType: ElementType,
        isZeroLengthEvent: Boolean
    ): ChildParams {
        val text = it.first
        val priority = it.second

        val layout = when (elementType) {
            ElementType.ICON -> TextLayout.createTextLayoutByStyle(context,
                ru.gardetra.sbis.calendar.events.R.style.CalendarEventItemViewIconStyle
            ) {
                it.alignment = Layout.Alignment.ALIGN_CENTER
            }
            ElementType.TEXT -> TextLayout.createTextLayoutByStyle(context,
                ru.gardetra.sbis.calendar.events.R.style.CalendarEventItemViewDescriptionTextStyle
            ) {
                it.paint.color = StyleColor.UNACCENTED.getTextColor(context)
                it.needHighWidthAccuracy = true
            }
        }

        // Applied after the style setup, so the 0.65 scale affects the style's text size, for both
        // icons and texts.
        layout.configure {
            it.text = text
            if (isZeroLengthEvent) {
                it.paint.textSize *= 0.65F
            }
        }
        return ChildParams(elementType, text, layout, priority)
    }

    /**
     * Every item from the last addElements call, with icons first and then texts. It is never
     * trimmed.
     */
    private val elements: ArrayList<ChildParams> = arrayListOf()

    /**
     * The tallest shown item, but never less than minimumHeight.
     */
    private fun measureHeight(): Int {
        var measuredHeight = minimumHeight
        children.forEach {
            measuredHeight = max(measuredHeight, it.textLayout.height)
        }
        return measuredHeight
    }

    /**
     * Посчитать необходимую ширину контрола
     */
    private fun measureWidth(): Int {
        // For example, three 20px items with a margin of 4 give 60 + 2 × 4 = 68.
        val measuredWidth = children.sumOf { it.textLayout.width } //добавляем ширину всех элементов

        val sumWidth = if (children.size > 1)
            measuredWidth + (children.size - 1) * iconMargin //рассчитываем длину отступов
        else
            measuredWidth

        return max(sumWidth, minimumWidth)
    }

    /**
     * A null list adds nothing. Passing null for both empties the view on the next measure.
     */
    fun addElements(icons: List<Pair<Spannable, ElementPriority>>?,
                    texts: List<Pair<Spannable, ElementPriority>>?,
                    isZeroLengthEvent: Boolean) {
        elements.clear()

        icons?.let { iconItems ->
            elements.addAll(
                iconItems.map {
                    mapIcon(it, isZeroLengthEvent)
                }
            )
        }

        texts?.let { iconItems ->
            elements.addAll(
                iconItems.map {
                    mapText(it, isZeroLengthEvent)
                }
            )
        }

        isChanged = true
        // Both calls are needed: new items can change the size and also need a repaint.
        if (!isLayoutRequested) requestLayout()
        invalidate()
    }

    override fun getBaseline(): Int {
        return viewBaseline
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        children.forEach {
            it.textLayout.draw(canvas)
        }
    }

    public override fun onLayout(changed: Boolean,
                          left: Int,
                          top: Int,
                          right: Int,
                          bottom: Int
    ) {
        // Skips positioning before the view has a size, so the children keep their old
        // coordinates.
        if (measuredWidth == 0 && measuredHeight == 0) return

        // размещаем элементы по правому краю, по центру по вертикали
        leftPos = 0
        topPos = 0
        rightPos = measuredWidth
        bottomPos = measuredHeight

        layoutAllRight()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // isChanged is normally already cleared by onMeasure, so this only fires if the size
        // changes before a measure runs.
        if (isChanged) requestLayout()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // обновляем список элементов и базовую линию перед измерением
        if (isChanged) {
            // configureLayout also refills children, so both branches start from the full elements
            // list.
            configureLayout()
        } else {
            children.clear()
            children.addAll(elements)
        }

        var desiredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {

            // Ширина ограничена: убираем элементы в порядке приоритета, пока не поместятся
            MeasureSpec.AT_MOST -> {
                var newDesiredWidth = measureWidth()
                // Sorted ascending by ElementPriority, so the item that is smallest in that order
                // is removed first.
                val desiredChildParamsList = children.sortedBy {
                        it.elementPriority
                    }.toMutableList()

                if (newDesiredWidth > MeasureSpec.getSize(widthMeasureSpec)) {
                    while (newDesiredWidth > MeasureSpec.getSize(widthMeasureSpec) && desiredChildParamsList.isNotEmpty()) {
                        val desiredChildParams = desiredChildParamsList.first()
                        // Each removal subtracts a margin as well. For example, widths 40 and 30
                        // with margin 8 give 78, and a limit of 60 removes the 40 item (78 − 48 =
                        // 30).
                        newDesiredWidth -= desiredChildParams.textLayout.width + iconMargin
                        desiredChildParamsList.removeAt(0)
                        // Removes the element from children only. children is refilled from
                        // elements at the start of every measure, so an element dropped here
                        // shows again once there is room for it.
                        children.remove(desiredChildParams)
                    }
                }
                newDesiredWidth
            }

            // Точный размер
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)

            else -> measureWidth()

        }
        // Removing every item can take the width below zero. For example, a single 10px item with
        // margin 8 gives 10 − 18 = −8, which becomes 0 here.
        desiredWidth = max(desiredWidth, 0)
        setMeasuredDimension(desiredWidth, measureHeight())
    }

    /**
     * Exposes the shown items to accessibility services as one text value.
     */
    inner class AutoTestsAccessHelper : AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Only items that survived the last measure are joined, separated by spaces, in
            // left-to-right order.
            info?.text = children.joinToString(separator = " ") {
                        it.run { it.text }
                    }
        }
    }
}
