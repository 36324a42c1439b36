/*
 * A custom ViewGroup that draws one filter row: a title on the left, a forward arrow at the right
 * edge, and the selected values just before the arrow. Values are shown either as one comma-joined
 * text line with a "(n)" counter, or as custom views placed in a horizontal LinearLayout that is
 * created on first use. Setting `model` or `value` picks which of these two paths fills the row.
 * onMeasure then shares the width: the title comes first, and the values are shortened, with the
 * counter shown, when they do not fit. onLayout right-aligns the values and the container against
 * the arrow.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemView
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

/**
 * Базовый класс кастомной элемента списка фильтров, для оторбражения
 * элементов с заданным отображаемым значением [SbisFilterViewSelectedValue].
 */
internal abstract class BaseFilterItemView<MODEL : SbisFilterItemModel<*>>(
    context: Context,
    internal val styleHolder: FilterContentStyleHolder,
) : ViewGroup(context) {

    /**
     * Текст заголовка элемента списка фильтра.
     */
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            // configure returns whether anything changed, so a new title with the same text does
            // not trigger a relayout.
            field = value
            val isTextChanged = titleLayout.configure {
                it.text = value.getCharSequence(context)
            }
            if (isTextChanged) {
                // При увеличении/уменьшении заголовка изменяется отображение значения
                safeRequestLayout()
            }
        }

    /**
     * Модель выбранного значения фильтра.
     */
    var model: MODEL? = null
        set(value) {
            // The check compares references, so assigning the same instance again does not rebuild
            // the custom view, but an equal copy does.
            if (field === value) return
            field = value
            // The previous custom view is removed and the text is made visible again before the
            // new state is applied, so a null model falls back to drawing the `value` list as
            // text.
            clearCustomViewContainer()
            valuesLayout.configure { it.isVisible = true }
            if (value != null) processModelViewDisplayValue(value) else onValueUpdated()
        }

    /**
     * Выбранные значения элемента списка фильтра.
     * В зависимости от [SbisFilterSelectorItem.selectedDisplayValue] отображает как массив строк,
     * так и массив кастомных View элементов.
     */
    var value: List<SbisFilterSelectorItem<*>> = emptyList()
        set(value) {
            // With no model, the text and custom views are rebuilt from the list. With a model
            // set, the model's custom view stays in place and only its contents are refreshed.
            field = value

            if (model == null) {
                customViewContainer?.run {
                    removeAllViews()
                    isGone = true
                }
                valuesLayout.configure { it.isVisible = true }
                onValueUpdated()
            } else {
                updateModelValue()
            }
        }

    /**
     * Контейнер кастомной View элемента.
     * Создается лениво только в случаях, когда значение отображается с помощью
     * View с помощью [SbisFilterViewSelectedValue.View].
     */
    private var customViewContainer: LinearLayout? = null

    /**
     * Отступ перед стрелкой.
     */
    private val startOffset: Int

    /**
     * Отступ от стрелки до правого края.
     */
    private val endOffset: Int

    /**
     * Макет заголовка.
     */
    private val titleLayout: TextLayout

    /**
     * Макет отображения значения.
     */
    private val valuesLayout: TextLayout

    /**
     * Макет счетчика выбранных элементов.
     */
    internal val counterLayout: TextLayout by nonSyncLazy {
        // Although lazy, this is created while the object is constructed, because the init block
        // passes it to AccessibilityTool.configure.
        TextLayoutFactory.createLabelTextLayout(context, styleHolder, styleHolder.listItem.counterStartOffset)
    }

    /**
     * Иконка стрелки.
     */
    private val arrowDrawable: IconicsDrawable

    /**
     * Отображаемое значение фильтра.
     */
    private var viewSelectedValue: SbisFilterViewSelectedValue<*>? = null

    /**
     * The offsets are read once here, so later changes to styleHolder do not move the arrow.
     */
    init {
        // Отступ слева от стрелки
        startOffset = styleHolder.listItem.arrowStartOffset
        // Отступ справа от стрелки
        endOffset = styleHolder.listItem.arrowEndOffset

        titleLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder)
        valuesLayout = TextLayoutFactory.createLabelTextLayout(context, styleHolder, styleHolder.listItem.valuesStartOffset)

        arrowDrawable = IconicUtils.toIconicsDrawable(SabyIcon.Icon.arrowTimeForward, context).apply {
            /**
             * Используем высоту шрифта и последующее выравнивание иконки по центру
             */
            respectFontBounds(true)
            color(styleHolder.listItem.arrowColor)
            sizePx(styleHolder.listItem.arrowSize)
        }

        // A ViewGroup skips onDraw by default, so without this call neither the title, the arrow
        // nor the values would be drawn.
        minimumHeight = styleHolder.filterItem.minHeightView
        setWillNotDraw(false)
        AccessibilityTool.configure(
            this,
            titleLayout,
            valuesLayout,
            counterLayout
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateModelValue() {
        // Only the first view in the container is refreshed. If the container is empty, or the
        // display value is not the View variant, the safe cast yields null and nothing happens.
        model?.let { item ->
            getCustomViewFromContainer()?.let { customView ->
                (item.selectedDisplayValue as? SbisFilterViewSelectedValue.View<View, MODEL>)?.viewManager?.updateModelValue(
                    view = customView,
                    model = item
                )
            }
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Every subclass reports the same accessibility class name.
        return SelectorFilterItemView::class.java.name
    }

    /**
     * Добавляет кастомную View в контейнер для отображения на правой стороне экрана.
     */
    private fun addCustomViewInContainer(view: View) {
        // Views are appended rather than replacing earlier ones, so the container holds one view
        // per View-displayed item until it is cleared.
        val container = getOrCreateCustomViewContainer()
        container.let {
            it.isVisible = true
            it.addView(view)
            // Выравнивание по базовой линии первого дочернего элемента
            it.baselineAlignedChildIndex = 0
        }
    }

    /**
     * Возвращает контейнер кастомной View, либо создает его, если он еще не создан.
     */
    private fun getOrCreateCustomViewContainer(): LinearLayout {
        // The container is created at most once and added as a child of this view. Later calls
        // reuse it, even after it has been hidden.
        return customViewContainer ?: LinearLayout(context)
            .apply {
                orientation = LinearLayout.HORIZONTAL
                customViewContainer = this
                this@BaseFilterItemView.addView(this)
            }
    }

    /**
     * Возвращает первую View, находящуюся в кастомном контейнере
     */
    private fun getCustomViewFromContainer(): View? {
        // Returns null both when the container was never created and when it has been emptied.
        return customViewContainer?.getChildAt(0)
    }

    /**
     * Очищает контейнер с кастомной View
     */
    private fun clearCustomViewContainer() {
        // The container is hidden rather than detached, so onMeasure and onLayout skip it through
        // their isGone checks.
        customViewContainer?.run {
            removeAllViews()
            isGone = true
        }
    }

    /**
     * Вызывается, когда значение в фильтре изменяется.
     */
    private fun onValueUpdated() {
        // The capacity matches the list size, since each Text item adds exactly one string.
        val valueTextList = ArrayList<CharSequence>(value.size)
        var selectedValue: SbisFilterViewSelectedValue<*>? = null

        value.forEachIndexed { index, item ->
            if (index == 0) {
                selectedValue = item.selectedDisplayValue
            } else {
                // The error is raised only when a later item's display value differs from the
                // first item's and is itself a View. A View first item followed by Text items does
                // not raise it here.
                if (selectedValue != item.selectedDisplayValue) {
                    if (item.selectedDisplayValue is SbisFilterViewSelectedValue.View<*, *>) {
                        safeThrow(IllegalArgumentException("SelectionType must be SbisFilterViewSelectedValue.View for all items or none."))
                    }
                }
            }

            if (item.selectedDisplayValue is SbisFilterViewSelectedValue.View<*, *>) {
                processItemViewDisplayValue(item)
            } else {
                // The return leaves onValueUpdated itself, not just this lambda, because
                // forEachIndexed is inline. After a View item has hidden the text, the first text
                // item therefore ends the method, and the text and counter are not updated.
                if (!valuesLayout.isVisible) {
                    return
                }
                processTextDisplayValue(item, valueTextList)
            }
        }

        // The non-short-circuit `or` makes sure both layouts are configured even when the first
        // one already reports a change. Clearing maxWidth lets onMeasure work out any shortening
        // again. For values "A" and "B" the text becomes "A, B" and the counter "(2)".
        if (valuesLayout.configure {
                it.text = valueTextList.joinToString()
                it.maxWidth = null
            } or counterLayout.configure {
                // The counter text is set even for a single item; whether it is shown is decided
                // in onMeasure.
                it.text = "(${value.count()})"
            }
        ) {
            safeRequestLayout()
        }
    }

    /**
     * Отображает выбранный элемент списка с помощью View из [SbisFilterSelectorItem.selectedDisplayValue].
     */
    @Suppress("UNCHECKED_CAST")
    private fun processItemViewDisplayValue(
        item: SbisFilterSelectorItem<*>
    ) {
        // Если значение отображается нестандартным View - текст скрываем
        valuesLayout.configure { it.isVisible = false }

        with(
            item.selectedDisplayValue as SbisFilterViewSelectedValue.View<View, SbisFilterSelectorItem<Serializable>>
        ) {
            val createdView = viewManager.getView(context = context)
            with(viewManager) {
                createdView.update(item as SbisFilterSelectorItem<Serializable>)
            }
            addCustomViewInContainer(view = createdView)
        }

    }

    /**
     * Отображает модель с помощью View из [SbisFilterItemModel.selectedDisplayValue].
     */
    @Suppress("UNCHECKED_CAST")
    private fun processModelViewDisplayValue(
        model: MODEL
    ) {
        // Если значение отображается нестандартным View - текст скрываем
        valuesLayout.configure { it.isVisible = false }

        with(
            model.selectedDisplayValue as SbisFilterViewSelectedValue.View<View, MODEL>
        ) {
            val createdView = viewManager.getView(context = context)
            viewManager.updateModelValue(
                view = createdView,
                model = model
            )
            addCustomViewInContainer(view = createdView)
        }
    }

    /**
     * Вносит изменения по отображению элементов списка.
     * Отображает выбранные строки в зависимости от [SbisFilterSelectorItem.selectedDisplayValue].
     */
    private fun processTextDisplayValue(
        item: SbisFilterSelectorItem<*>,
        valueTextList: ArrayList<CharSequence>
    ) {
        // A transformer that returns null leaves the original title text unchanged.
        val processedText = item.let { selectorItem ->
            var titleInString: CharSequence = selectorItem.title.getCharSequence(context)

            (selectorItem.selectedDisplayValue as? SbisFilterViewSelectedValue.Text)?.let { selectValue ->
                selectValue.textTransformer?.let { transformer ->
                    titleInString = transformer.transform(titleInString) ?: titleInString
                }
            }

            return@let titleInString
        }

        valueTextList.add(processedText)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        titleLayout.draw(canvas)

        //вычисляем координаты смещения для стрелочки, она уже имеет нужный размер
        val offsetX = (measuredWidth - arrowDrawable.intrinsicWidth - endOffset).toFloat()
        val offsetY = ((measuredHeight - arrowDrawable.intrinsicHeight) / 2).toFloat()

        // Рисуем иконку стрелки
        val saveCount = canvas.save()
        canvas.translate(offsetX, offsetY)
        try {
            arrowDrawable.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }

        valuesLayout.draw(canvas)
        counterLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // крайний правый x поля после которого отрисовывается иконка
        val endX = measuredWidth - arrowDrawable.intrinsicWidth - endOffset - startOffset - paddingEnd

        titleLayout.layout(paddingStart, (measuredHeight - titleLayout.height) / 2)

        counterLayout.layout(endX - counterLayout.width, (measuredHeight - counterLayout.height) / 2)
        valuesLayout.layout(counterLayout.left - valuesLayout.width, (measuredHeight - valuesLayout.height) / 2)

        // The custom container is right-aligned to the same endX as the text, and is only placed
        // while visible.
        customViewContainer?.run {
            if (!isGone) {
                // Computes the top coordinate that centres the container vertically in the row.
                val verticalAlignBottom = (this@BaseFilterItemView.measuredHeight - this.measuredHeight) / 2
                val leftOffset = endX - this.measuredWidth
                layout(leftOffset, verticalAlignBottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a blank title the row collapses. AT_MOST gives min(0, size), which is 0 for any
        // non-negative size, so only an EXACTLY spec gives a non-zero size.
        if (titleLayout.text.isBlank()) {
            val emptyWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
                MeasureSpec.AT_MOST -> min(0, MeasureSpec.getSize(widthMeasureSpec))
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
                else -> 0
            }
            val emptyHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.AT_MOST -> min(0, MeasureSpec.getSize(heightMeasureSpec))
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
                else -> 0
            }
            setMeasuredDimension(emptyWidth, emptyHeight)
        } else {
            val maxAvailableWidth = MeasureSpec.getSize(widthMeasureSpec)
            // This is the fixed part of the width. For example, arrow 24 + 8 + 16 + padding 16 +
            // 16 = 80; with 360 available, the title may take up to 280.
            var finalWidth = arrowDrawable.intrinsicWidth + startOffset + endOffset + paddingStart + paddingEnd

            titleLayout.configure { it.maxWidth = maxAvailableWidth - finalWidth }

            finalWidth += titleLayout.width

            valuesLayout.configure { it.maxWidth = null }
            // Continuing the example, a title 120 wide leaves 160. Values wider than that are
            // limited to 160 minus the counter width, the counter is shown only for more than one
            // item, and the row takes the full width.
            if (valuesLayout.width > maxAvailableWidth - finalWidth) {
                counterLayout.configure { it.isVisible = value.size > 1 }
                valuesLayout.configure { it.maxWidth = maxAvailableWidth - finalWidth - counterLayout.width }
                finalWidth = maxAvailableWidth
            } else {
                finalWidth += valuesLayout.width
                counterLayout.configure { it.isVisible = false }
            }

            // Only the title and values set the content height; the counter and the custom
            // container do not enlarge the row.
            val contentHeight = max(titleLayout.height, valuesLayout.height)
            val finalHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.AT_MOST -> min(
                    contentHeight.coerceAtLeast(suggestedMinimumHeight),
                    MeasureSpec.getSize(heightMeasureSpec)
                )
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
                else -> contentHeight.coerceAtLeast(suggestedMinimumHeight)
            }

            // The container gets whatever width remains after the title and values, less the
            // valuesStartOffset gap, and at most the row's height.
            if (customViewContainer?.isGone == false) {
                customViewContainer?.measure(
                    MeasureSpecUtils.makeAtMostSpec(
                        maxAvailableWidth - finalWidth - styleHolder.listItem.valuesStartOffset
                    ),
                    MeasureSpecUtils.makeAtMostSpec(finalHeight)
                )
                finalWidth += customViewContainer?.measuredWidth ?: 0
            }

            // AT_MOST caps the summed width; EXACTLY ignores it entirely.
            val resolvedWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
                MeasureSpec.AT_MOST -> min(finalWidth, MeasureSpec.getSize(widthMeasureSpec))
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
                else -> finalWidth
            }

            setMeasuredDimension(resolvedWidth, finalHeight)
        }
    }

    /**
     * Subclasses define how a ViewManager writes a model into the view it created.
     */
    abstract fun SbisFilterViewSelectedValue.ViewManager<View, MODEL>.updateModelValue(view: View, model: MODEL)
}
