/*
 * Draws one row of the filter list: a title at the start, a period value or a view supplied by the
 * model toward the end, and a forward arrow icon at the very end, all centred vertically. The
 * title, the value text and the arrow are drawn straight onto the canvas. The model's view sits in
 * a LinearLayout child that is created on first need. Setting model switches the row between text
 * mode and view mode, while setting value either reformats the text or passes the new value into
 * the existing view. onMeasure gives the title space first, then clips the value to what is left,
 * and onLayout places the value or container just before the arrow.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.period

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.graphics.withTranslation
import androidx.core.view.isVisible

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вьюшка для отображения заголовка и значения периода фильтра в списке
 * на экране фильтров.
 */
@SuppressLint("ViewConstructor")
internal class PeriodFilterItemView(
    context: Context,
    styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {

    private val resourceProvider = ResourceProvider(context)

    /**
     * Gap between the value (or container) and the arrow, while endOffset is the gap between the
     * arrow and the end padding.
     */
    private val startOffset: Int = styleHolder.listItem.arrowStartOffset
    private val endOffset: Int = styleHolder.listItem.arrowEndOffset
    private val titleLayout: TextLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder)
    private val valueLayout: TextLayout =
        TextLayoutFactory.createLabelTextLayout(context, styleHolder, styleHolder.listItem.valuesStartOffset)
    private val arrowDrawable: IconicsDrawable = IconicUtils
        .toIconicsDrawable(SabyIcon.Icon.arrowTimeForward, context)
        .apply {
            respectFontBounds(true)
            color(styleHolder.listItem.arrowColor)
            sizePx(styleHolder.listItem.arrowSize)
        }
    /**
     * Stays null until a model supplies a view, then remains a child for good and is only hidden
     * when the model changes.
     */
    private var customViewContainer: LinearLayout? = null

    init {
        minimumHeight = styleHolder.filterItem.minHeightView
        AccessibilityTool.configure(this, titleLayout, valueLayout, customDescription = null)
        // ViewGroup skips onDraw by default, but the title, value and arrow are painted there and
        // not as child views.
        setWillNotDraw(false)
    }

    /**
     * Заголовок ячейки фильтра.
     */
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // configure reports whether the text change needs a new measure, so layout is
            // requested only then.
            val changeLayout = titleLayout.configure { text = value.getString(context) }
            if (changeLayout) {
                safeRequestLayout()
            }
        }

    /**
     * Модель фильтра.
     * Если она не null, то вместо текста значения отображается view, которую модель предоставила через [SbisFilterPeriodModel.getSelectedDisplayValue]
     */
    var model: SbisFilterPeriodModel? = null
        set(value) {
            // Identity check, so assigning the same instance again does not rebuild the view,
            // while an equal but different instance does.
            if (field === value) {
                return
            }
            field = value
            // Reset to text mode first: drop the old model view, hide the container and show the
            // value text, before the new model may switch it back.
            customViewContainer?.removeAllViews()
            customViewContainer?.isVisible = false
            valueLayout.configure { isVisible = true }
            if (value != null) {
                processModelViewDisplayValue(value)
            } else {
                onValueUpdated()
            }
        }

    /**
     * Значение фильтра.
     */
    var value: DatePeriod? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // With a model only its view is refreshed and the text is not reformatted; without one
            // the text is rebuilt.
            model?.let { updateModelValue(it) } ?: onValueUpdated()
        }

    private fun addCustomViewInContainer(view: View) {
        getOrCreateCustomViewContainer().let {
            it.isVisible = true
            // Index 0 is where getCustomViewFromContainer looks for the view.
            it.addView(view, 0)
        }
    }

    private fun getCustomViewFromContainer() = customViewContainer?.getChildAt(0)

    private fun getOrCreateCustomViewContainer() = customViewContainer ?: LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
        customViewContainer = it
        addView(it)
    }

    /**
     * Обработка изменения значения.
     */
    private fun onValueUpdated() {
        valueLayout.configure {
            // A null period gives empty text, and maxWidth is cleared so onMeasure works out
            // clipping again from the full width.
            text = value?.longFormat(resourceProvider, false).orEmpty()
            maxWidth = null
        }
        safeRequestLayout()
    }

    private fun processModelViewDisplayValue(model: SbisFilterPeriodModel) {
        valueLayout.configure { isVisible = false }
        // Assumes the model's display value is the view variant; the view is created, filled from
        // the model, then put into the container.
        val modelSelectedValue = model.selectedDisplayValue as SbisFilterViewSelectedValue.View<View, SbisFilterPeriodModel>
        val viewManager = modelSelectedValue.viewManager
        val view = viewManager.getView(context)
        viewManager.updateModelValue(view, model)
        addCustomViewInContainer(view)
    }

    private fun updateModelValue(model: SbisFilterPeriodModel) {
        with(model) {
            val view = getCustomViewFromContainer()

            // If no view has been added yet, the new value is not pushed anywhere until a model is
            // processed.
            if (view != null) {
                (selectedDisplayValue as? SbisFilterViewSelectedValue.View<View, SbisFilterPeriodModel>)
                    ?.viewManager
                    ?.updateModelValue(view, model)
            }
        }
    }

    private fun SbisFilterViewSelectedValue.ViewManager<View, SbisFilterPeriodModel>.updateModelValue(
        view: View,
        model: SbisFilterPeriodModel
    ) {
        // The view gets a copy of the model that carries this row's current value in place of the
        // model's own, so value and model can be set in either order.
        view.update(model.copy(value = value))
    }


    override fun getAccessibilityClassName(): CharSequence = PeriodFilterItemView::class.java.name

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        // Example: width 400, paddingEnd 16, arrow 24, endOffset 8 gives x = 352; height 48 with
        // arrow 24 gives y = 12.
        canvas.withTranslation(
            x = (measuredWidth - paddingEnd - arrowDrawable.intrinsicWidth - endOffset).toFloat(),
            y = ((measuredHeight - arrowDrawable.intrinsicHeight) / 2).toFloat()
        ) {
            arrowDrawable.draw(canvas)
        }
        valueLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = measuredWidth - paddingEnd

        titleLayout.layout(paddingStart, (measuredHeight - titleLayout.height) / 2)
        // The right edge sits startOffset before the arrow: with right 384, arrow 24 and both
        // offsets 8, a 100 px value starts at 244.
        valueLayout.layout(right - arrowDrawable.intrinsicWidth - endOffset - startOffset - valueLayout.width,
            (measuredHeight - valueLayout.height) / 2)
        customViewContainer?.let {
            // Setting isVisible to false makes the container GONE, and then it keeps its old
            // position without being laid out.
            if (it.visibility != View.GONE) {
                it.layout(right - arrowDrawable.intrinsicWidth - endOffset - startOffset - it.measuredWidth,
                    (measuredHeight - it.measuredHeight) / 2)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val isTitleEmpty = titleLayout.text.isBlank()
        // A blank title makes the row ask for zero size, hiding the whole row.
        if(isTitleEmpty) {
            setMeasuredDimension(
                MeasureSpecUtils.measureDimension(0, widthMeasureSpec),
                MeasureSpecUtils.measureDimension(0, heightMeasureSpec)
            )
            return
        }
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // Fixed part of the width: both paddings, the arrow and both offsets, e.g. 16 + 16 + 24 +
        // 8 + 8 = 72.
        var childWidthSum = paddingStart + paddingEnd + arrowDrawable.intrinsicWidth + startOffset + endOffset

        // The title is measured first against all space left over, so it is never squeezed by the
        // value.
        titleLayout.configure { maxWidth = measuredWidth - childWidthSum }
        childWidthSum += titleLayout.width

        val availableSize = measuredWidth - childWidthSum
        // Measured unclipped first. With width 400, fixed 72 and title 120, 208 px remain, so a
        // 250 px value is clipped to 208 and the row counts as full.
        valueLayout.configure { maxWidth = null }
        if (valueLayout.width > availableSize) {
            valueLayout.configure { maxWidth = availableSize }
            childWidthSum = measuredWidth
        } else {
            childWidthSum += valueLayout.width
        }

        // Height comes from the taller text, but is never below minimumHeight set in init.
        val childMaxHeight = titleLayout.height.coerceAtLeast(valueLayout.height)
        val measuredHeight = MeasureSpecUtils.measureDimension(
            childMaxHeight.coerceAtLeast(suggestedMinimumHeight),
            heightMeasureSpec
        )

        // A null container also passes this check, but the safe calls then do nothing; otherwise
        // it gets at most the leftover width and the row height.
        if (customViewContainer?.visibility != View.GONE) {
            customViewContainer?.measure(
                MeasureSpecUtils.makeAtMostSpec(measuredWidth - childWidthSum),
                MeasureSpecUtils.makeAtMostSpec(measuredHeight)
            )
            childWidthSum += customViewContainer?.measuredWidth ?: 0
        }

        // The summed width is resolved against the width spec, so the row can take less than the
        // width it was offered.
        setMeasuredDimension(
            MeasureSpecUtils.measureDimension(childWidthSum, widthMeasureSpec),
            measuredHeight
        )
    }

}
