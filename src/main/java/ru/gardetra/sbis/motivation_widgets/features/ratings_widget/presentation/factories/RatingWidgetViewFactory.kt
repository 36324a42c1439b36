/*
 * Holds the views of a rating widget built for one parent view. The title and subtitle text views
 * and the two bottom barriers are created when the factory is constructed. The rating list and
 * each winner element are created only on first access and then kept. Winners come from a fixed
 * number of prepared slots, fetched by position through getWinner.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.Barrier
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.configureDefaultTextField
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement

/**
 * Фабрика для создания и обновления вьюшек.
 *
 * @property parent  представление, относительно которого необходимо строить контент.
 * @property context контекст в котором создаются вьюшки.
 */
internal class RatingWidgetViewFactory(
    val parent: RatingWidgetView,
    val context: Context = parent.context
) {

    /**
     * Starts as null and is set and read only by outside callers.
     */
    var headerViewElement: ViewElement<RatingWidgetView>? = null

    val titleView = SbisTextView(context).apply {
        configureDefaultTextField()
        // Passing the typeface's own style makes the title render bold.
        Typeface.DEFAULT_BOLD.let { setTypeface(it, it.style) }
    }

    val subtitleView = SbisTextView(context).apply { configureDefaultTextField() }

    val ratingListViews by lazy(LazyThreadSafetyMode.NONE) {
        RatingListViewElement(context)
    }

    /**
     * Each barrier gets its own generated id, so layout constraints can point to the two barriers
     * separately.
     */
    val winnersBottomBarrier: Barrier = createBottomBarrier()

    val winnersPhotoBottomBarrier: Barrier = createBottomBarrier()

    /**
     * There is one lazy holder per slot, so a WinnerViewElement exists only after getWinner has
     * asked for that position.
     */
    private val winnerViews = List(COUNT_PREPARED_WINNERS) {
        lazy(LazyThreadSafetyMode.NONE) { WinnerViewElement(context) }
    }

    private fun createBottomBarrier(): Barrier = Barrier(parent.context).apply {
        id = View.generateViewId()
        // A BOTTOM barrier follows the lowest bottom edge of the views it references.
        type = Barrier.BOTTOM
    }

    /**
     * With COUNT_PREPARED_WINNERS = 3, positions 0..2 are valid. The annotation is only a lint
     * hint: position 3 would make the list throw IndexOutOfBoundsException.
     */
    fun getWinner(@IntRange(from = 0, to = (COUNT_PREPARED_WINNERS - 1).toLong()) position: Int): WinnerViewElement =
        winnerViews[position].value
}
