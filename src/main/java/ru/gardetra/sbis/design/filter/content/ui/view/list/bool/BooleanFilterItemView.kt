/*
 * Shows one boolean filter row: the title is a text layout painted straight onto the canvas, and
 * the checkbox is the only child view, placed at the end edge and centered vertically. The value
 * property has no storage of its own and reads and writes the checkbox state. Measuring sizes the
 * checkbox first and gives the remaining width to the title. Layout then positions both from those
 * measured sizes. A blank title collapses the row to zero size unless a spec is EXACTLY.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/**
 * Компонент отображения boolean фильтра в списке
 * @property styleHolder хранитель стилей для фильтра
 */
@SuppressLint("ViewConstructor")
internal class BooleanFilterItemView(
    context: Context,
    private val styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {

    /**
     * Настройки краёв чекбокса[SbisCheckboxView]
     */
    @Px
    private val startCheckBoxOffset: Int
    @Px
    private val endCheckBoxOffset: Int


    /**
     * Текст для отображения в выпадающем списке
     */
    private val titleLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder)
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // The text is read from the provider with this view's context. A new layout pass is
            // requested only when configure returns true.
            if (titleLayout.configure { text = value.getString(context) }) {
                safeRequestLayout()
            }
        }

    /**
     * Для boolean отображается чекбокс
     */
    private val checkBox = SbisCheckboxView(context).also {
        it.id = R.id.design_filter_list_item_checkbox
        it.setHorizontalPadding(styleHolder.booleanItem.checkboxHorizontalPadding)
        // The checkbox is added in the property initializer, so it is already a child when init
        // runs. The title is never a child view.
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Текущее значение чекбокса
     */
    var value: Boolean
        set(value) {
            checkBox.isCheckBoxChecked = value
        }
        get() = checkBox.isCheckBoxChecked

    init {
        @Suppress("AccessibilityKeyboardControls")
        startCheckBoxOffset = styleHolder.booleanItem.checkboxStartOffset
        endCheckBoxOffset = styleHolder.booleanItem.checkboxEndOffset
        minimumHeight = styleHolder.filterItem.minHeightView
        // ViewGroup skips onDraw by default, and without this flag the title layout would never be
        // painted.
        setWillNotDraw(false)
        AccessibilityTool.configure(this, titleLayout)
    }

    /**
     * @SelfDocumented
     */
    override fun getAccessibilityClassName(): CharSequence {
        return BooleanFilterItemView::class.java.name
    }

    /**
     * @SelfDocumented
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
    }

    /**
     * @SelfDocumented
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val l = paddingStart
        // Centers the title vertically: a measured height of 48 and a title height of 20 give a
        // top of 14.
        val t = (measuredHeight - titleLayout.height) / 2
        titleLayout.layout(l, t)

        // Pins the checkbox to the end: a width of 360, paddingEnd 16, checkbox width 40 and end
        // offset 12 put its left edge at 292. The start offset is not used here and only reserves
        // a gap while measuring.
        checkBox.layout(
            measuredWidth - paddingEnd - (checkBox.measuredWidth + endCheckBoxOffset),
            (measuredHeight - checkBox.measuredHeight) / 2
        )
    }

    /**
     * @SelfDocumented
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no visible title the row measures to 0 under AT_MOST and UNSPECIFIED specs.
        if (titleLayout.text.isBlank()) {
            setMeasuredDimension(
                measureDirection(widthMeasureSpec) { 0 },
                measureDirection(heightMeasureSpec) { 0 }
            )
            return
        }

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val viewWidth = Ref.IntRef().apply { element = paddingStart + paddingEnd }

        checkBox.measure(
            MeasureSpec.makeMeasureSpec(parentWidth - viewWidth.element, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST)
        )
        viewWidth.element += (checkBox.measuredWidth + startCheckBoxOffset + endCheckBoxOffset)

        titleLayout.configure {
            // The title gets the remaining width: parent 360, paddings 16 and 16, checkbox 40 and
            // offsets 8 and 12 leave 360 - 92 = 268. The total width then adds the title's actual
            // width, so a short title narrows the row.
            layoutWidth = parentWidth - viewWidth.element
        }
        viewWidth.element += titleLayout.width

        val w = measureDirection(widthMeasureSpec) { viewWidth.element }
        val h = measureDirection(heightMeasureSpec) {
            // Height is the taller of the checkbox and the title, but never below the minimum
            // height taken from the style in init.
            max(checkBox.measuredHeight, titleLayout.height).coerceAtLeast(suggestedMinimumHeight)
        }
        setMeasuredDimension(w, h)
    }

    /**
     * Размер по [measureSpec]: точный размер спецификации,
     * желаемый размер не больше доступного или просто желаемый размер.
     */
    private inline fun measureDirection(measureSpec: Int, desiredSize: () -> Int): Int =
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            // AT_MOST caps the desired size, so a desired 420 with a limit of 360 gives 360.
            // UNSPECIFIED returns the desired size unchanged.
            MeasureSpec.AT_MOST -> min(desiredSize(), MeasureSpec.getSize(measureSpec))
            else -> desiredSize()
        }

    /**
     * Метод для установки слушателя нажатий специально на чекбокс.
     * @param clickListener Интерфейс обработки нажатий
     */
    fun setCheckboxClickListener(clickListener: View.OnClickListener?) {
        checkBox.setOnClickListener(clickListener)
    }
}
