/*
 * Draws the achievements dashboard tile. Its background, title, marker and click handler are set
 * once from the regulation type. Each render then picks the badge view or an empty stub and
 * refreshes the counter in the title description. Clicks are dispatched to the shared event
 * dispatcher, and the renderer never handles navigation itself.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.player_component

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleDescriptionStyle
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetView
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.AchievementsWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Рендерер виджетов Достижений для плеера виджетов.
 */
internal class AchievementsWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<AchievementsWidgetEvent>,
    private val type: AchievementsWidgetRegulation
): DashboardItemWidgetRenderer<SimpleElement<AchievementsWidgetModel>>
{
    /**
     * Created only on the first render that has badges. Later renders reuse it and bind new data
     * to the same view.
     */
    private val badgesView by nonSyncLazy { inflateBadgesView(context) }

    /**
     * These settings depend only on the type, so they are applied once here instead of on every
     * render. Every click on the layout dispatches WidgetClicked.
     */
    init {
        layout.setBackground(type.backgroundColor)
        layout.titleApi.title.setText(context.getString(type.title))
        layout.titleApi.marker.setColor(type.markerColor)
        layout.setOnClickListener { eventDispatcher.dispatch(AchievementsWidgetEvent.WidgetClicked) }
    }

    private fun inflateBadgesView(context: WidgetContext) = AchievementsWidgetView(context, type).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun showEmptyStub() {
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Res(type.noDataMsg),
                image = SbisDrawable.Res(type.noDataImage)
            )
        )
    }

    private fun showMainContent(model: AchievementsWidgetModel) {
        // The view is placed into the layout before its data is bound, so the same view instance
        // is both shown and filled.
        layout.setContent(WidgetTemplateContent.Layout(view = badgesView))
        badgesView.bindData(value = model)
    }

    /**
     * A null model or a null allCount clears the description. Otherwise the count is shown
     * unaccented with the counter styling.
     */
    private fun updateBadgesCounter(model: AchievementsWidgetModel?) {
        if (model?.allCount != null) {
            layout.titleApi.description.setText(model.allCount.withCounterStyle())
            layout.titleApi.description.setStyle(WidgetTitleDescriptionStyle.UNACCENTED)
        } else {
            layout.titleApi.description.setText(null)
        }
    }

    /**
     * Both spans cover the whole text, for example 0 to 2 for "12". SPAN_EXCLUSIVE_EXCLUSIVE stops
     * them from spreading over text inserted at either end. The size is the X2L font size scaled
     * for this context, and the colour is the default text colour.
     */
    private fun CharSequence.withCounterStyle(): CharSequence = SpannableString(this).apply {
        val allCounterTextSize = FontSize.X2L.getScaleOnDimenPx(context)
        setSpan(AbsoluteSizeSpan(allCounterTextSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val allCounterColor = TextColor.DEFAULT.getValue(context = context)
        setSpan(ForegroundColorSpan(allCounterColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun render(element: SimpleElement<AchievementsWidgetModel>) {
        val model = element.model
        // Badges are shown only for a non-null model with hasBadges, and a null model falls to the
        // stub.
        if (model != null && model.hasBadges) {
            showMainContent(model = model)
        } else {
            showEmptyStub()
        }
        // The counter is updated after either branch, so the stub can still show a count when
        // allCount is set but there are no badges.
        updateBadgesCounter(model)
    }
}
