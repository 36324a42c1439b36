/*
 * A ConstraintLayout that measures its possible content once, when it is constructed, and builds a
 * WidgetLayoutController from a KpiViewFactory and a WidgetContentSelector. Data binding and
 * measuring are delegated to that controller.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentSelector
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetLayoutController
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiViewFactory

internal class KpiWidgetView(
    context: Context
) : ConstraintLayout(context) {
    private val layoutController:
            WidgetLayoutController<KpiWidgetView, KpiViewFactory, KpiWidgetModel, WidgetContentFactory<KpiViewFactory, KpiWidgetModel>, WidgetContentSelector<WidgetContentFactory<KpiViewFactory, KpiWidgetModel>>>

    init {
        // Measurement runs once per view instance with a new TextMeasureHelper, so sizes reflect
        // the context as it was at construction.
        val (horizontalFactoryMap, verticalFactoryMap) = measureAvailableContentForKpiWidget(
            context,
            TextMeasureHelper()
        )
        layoutController = WidgetLayoutController(
            this,
            KpiViewFactory(this),
            WidgetContentSelector(
                horizontalFactoryMap,
                verticalFactoryMap,
                horizontalFactoryMap.firstEntry().value,
                horizontalFactoryMap.firstEntry().value
            )
        )
    }

    fun bindData(data: KpiWidgetModel?) {
        // Null data is passed through to the controller unchanged.
        layoutController.bindData(data)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The controller receives the measure specs before ConstraintLayout measures its children
        // with the same specs.
        layoutController.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
