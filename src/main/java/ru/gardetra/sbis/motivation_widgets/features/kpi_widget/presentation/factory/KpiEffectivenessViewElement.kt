/*
 * One KPI effectiveness row made of two single-line text views, a title and a value, whose ids
 * come from the caller. addContentInParent adds both views to the widget, and
 * constraintsForInnerContent places them horizontally and aligns their baselines. The content
 * factory supplies the vertical position by anchoring to titleView, while bindData and setVisible
 * update both views together.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.factory

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiEffectivenessModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetView

/**
 * Строка показателя эффективности KPI: название слева, значение (и процент от максимума) справа.
 *
 * @param titleId идентификатор вью названия.
 * @param valueId идентификатор вью значения.
 */
internal class KpiEffectivenessViewElement(
    context: Context,
    @IdRes titleId: Int,
    @IdRes valueId: Int
) : ViewElement<KpiWidgetView> {

    /**
     * The title uses the XL size converted to px and the default colour, and is cut to one
     * ellipsized line so a long name cannot push the value aside.
     */
    val titleView = SbisTextView(context).apply {
        id = titleId
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * The value keeps the same size, but it gets no colour or typeface here; bindData sets both on
     * each bind.
     */
    val valueView = SbisTextView(context).apply {
        id = valueId
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        maxLines = 1
    }

    /**
     * Значение прижато к концу родителя, название занимает место от начала родителя до значения,
     * базовые линии совпадают. Положение по вертикали задаёт фабрика контента.
     */
    override val constraintsForInnerContent: (ConstraintSet) -> Unit
        get() = { set ->
            val offset = Offset.M.getDimenPx(titleView.context)
            set.connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(titleView.id, ConstraintSet.END, valueView.id, ConstraintSet.START, offset)
            set.setHorizontalBias(titleView.id, 0f)
            set.constrainedWidth(titleView.id, true)
            set.connect(valueView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(valueView.id, ConstraintSet.BASELINE, titleView.id, ConstraintSet.BASELINE)
        }

    override fun addContentInParent(parent: KpiWidgetView) {
        // Both views wrap their content; the constraint set then limits the title's width so it
        // ends before the value.
        parent.addView(titleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        parent.addView(valueView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Показать показатель [model]; процент от максимума добавляется к значению, если [showPercent].
     */
    fun bindData(model: KpiEffectivenessModel, showPercent: Boolean) {
        val context = titleView.context
        titleView.text = model.name
        // A percent is added only when the widget is wide enough and the model has one. Value V
        // and percent P become "V P%", and concat keeps the spans of the styled value.
        valueView.text = if (showPercent && model.hasPercentageOfMaximum) {
            TextUtils.concat(model.getValueWithStyle(context), " ", model.percentOfMaximumForShow, "%")
        } else {
            model.getValueWithStyle(context)
        }
        // Colour and typeface are set on every bind, so a reused row does not keep the look of its
        // previous model.
        valueView.setTextColor(model.getValueColor(context))
        // A null typeface with a style applies that style to the default font family.
        valueView.setTypeface(null, if (model.valueIsBold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Показать или скрыть строку целиком. */
    fun setVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden rows take no vertical space.
        val visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        titleView.visibility = visibility
        valueView.visibility = visibility
    }
}
