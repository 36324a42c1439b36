/*
 * A ConstraintLayout for the rating widget that hands both data binding and measuring to a
 * WidgetLayoutController. The controller is built once, while the view is constructed. It gets
 * width and height tables measured from text, a view factory whose parent is this view, and a
 * content selector. At the smallest width or height, the selector falls back to
 * WinnersWithRatingListVertical. Data enters through bindData, and each measure pass lets the
 * controller see the new specs before the layout measures its children.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentSelector
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetLayoutController
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.RatingWidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory.WinnersWithRatingListVertical
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.measureAvailableContentForRatingWidget

internal class RatingWidgetView constructor(
    context: Context
) : ConstraintLayout(context) {

    /**
     * Built in the initializer, so it exists before the first bindData or onMeasure call can reach
     * it.
     */
    private val layoutController:
            WidgetLayoutController<RatingWidgetView, RatingWidgetViewFactory, RatingWidgetModel, RatingWidgetContentFactory,
                    WidgetContentSelector<RatingWidgetContentFactory>> = run {
        // Available widths and heights are measured once, when the view is created, and
        // then drive which content the selector picks.
        val (measuredWidths, measuredHeights) = measureAvailableContentForRatingWidget(context, TextMeasureHelper())
        WidgetLayoutController(
            rootView = this,
            viewFactory = RatingWidgetViewFactory(parent = this),
            contentSelector = WidgetContentSelector(
                availableContentByWidth = measuredWidths,
                availableContentByHeight = measuredHeights,
                factoryForSmallestWidth = WinnersWithRatingListVertical,
                factoryForSmallestHeight = WinnersWithRatingListVertical
            )
        )
    }

    /**
     * A null model is passed on unchanged, and the controller decides what a null model shows.
     */
    fun bindData(data: RatingWidgetModel?) {
        layoutController.bindData(data)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The controller handles the specs before super.onMeasure, so ConstraintLayout measures
        // whichever children are present after the controller has run.
        layoutController.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
