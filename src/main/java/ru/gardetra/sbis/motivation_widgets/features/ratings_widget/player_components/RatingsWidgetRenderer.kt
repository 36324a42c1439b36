/*
 * Renders the ratings dashboard card and switches its content on each render call depending on
 * whether the element carries a model. The init block runs once: it prepares the title block, sets
 * the layout id and wires the two click handlers. A null model shows an empty-state stub and hides
 * the "more" button. A non-null model puts the rating view into the layout, binds the data and
 * shows the button again. Card clicks and "more" clicks go through the dispatcher as separate
 * events.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.player_components

import android.view.ViewGroup
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.RatingsWidgetEvent
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Дашборд виджета рейтингов.
 *
 * @param context        [WidgetContext], для доступа к ресурсам и компонентам приложения.
 * @param layout         [WidgetTemplateLayoutApi] - layout дашборда виджета.
 * @param eventDispatcher диспатчер событий.
 */
class RatingsWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<RatingsWidgetEvent>
) : DashboardItemWidgetRenderer<SimpleElement<RatingWidgetModel>> {

    /**
     * Created on the first showMainContent call, so a widget that only ever renders the stub never
     * builds it; every later render reuses this same instance.
     */
    private val ratingContentView: RatingWidgetView by nonSyncLazy {
        inflateRatingContentView(context)
    }

    /**
     * The title text is filled in but kept hidden, and the marker is hidden with a transparent
     * color, so neither shows on the card.
     */
    init {
        with(layout.titleApi) {
            title.setText(context.getString(R.string.motivation_widget_ratings_title))
            title.setVisibility(false)
            marker.setVisibility(false)
            marker.setColor(WidgetMarkerColor.TRANSPARENT)
        }

        layout.setId(R.id.motivation_widget_rating)

        // A tap anywhere on the card sends WidgetClicked, while the "more" button below sends its
        // own MoreClicked event.
        layout.setOnClickListener {
            eventDispatcher.dispatch(RatingsWidgetEvent.WidgetClicked)
        }
        layout.moreButtonApi.setOnClickListener {
            eventDispatcher.dispatch(RatingsWidgetEvent.MoreClicked)
        }
    }

    /**
     * Fills the parent's width, and its height follows the bound rating content.
     */
    private fun inflateRatingContentView(context: WidgetContext) = RatingWidgetView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showEmptyStub() {
        // The button stays hidden for as long as the stub is shown, until showMainContent turns it
        // back on.
        layout.moreButtonApi.setVisibility(false)
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Res(R.string.motivation_widget_ratings_no_data_message),
                image = SbisDrawable.Res(R.drawable.motivation_ic_empty_rating_widget)
            )
        )
    }

    private fun showMainContent(model: RatingWidgetModel) {
        // The same view instance is set as content on every call and then rebound, so switching
        // back from the stub brings back the existing view.
        layout.setContent(WidgetTemplateContent.Layout(ratingContentView))
        ratingContentView.bindData(model)
        layout.moreButtonApi.setVisibility(true)
    }

    /**
     * A null model means no data: for example, a SimpleElement with model == null gets the stub,
     * and any other element gets the main content.
     */
    override fun render(element: SimpleElement<RatingWidgetModel>) {
        val widgetModel = element.model
        if (widgetModel == null) {
            showEmptyStub()
        } else {
            showMainContent(widgetModel)
        }
    }
}
