/*
 * Pairs each of the two achievements-widget modes, incentives and penalties, with its view id,
 * title, empty-state text and image, one colour tone used for style, background and marker, and
 * the filter type that selects which list entries are requested. Callers pick a constant and read
 * every display and filtering setting from it, so a new mode has to supply all eight constructor
 * arguments.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.motivation_decl.features.achievements.RegulationFilterType
import ru.gardetra.sbis.motivation_widgets.R

/**
 * Тип регулирования виджета Мои достижения
 */
internal enum class AchievementsWidgetRegulation(
    @IdRes val id: Int,
    @StringRes val title: Int,
    @StringRes val noDataMsg: Int,
    @DrawableRes val noDataImage: Int,
    val style: StyleColor,
    val backgroundColor: WidgetBackgroundColor,
    val markerColor: WidgetMarkerColor,
    val listRegulation: RegulationFilterType
) {
    /**
     * Incentives mode uses the SUCCESS tone for style, background and marker alike, and requests
     * only encouragement entries through ONLY_ENCOURAGEMENT.
     */
    INCENTIVES(
        id = R.id.motivation_widget_achievement_incentives,
        title = R.string.motivation_widget_achievements_title,
        noDataMsg = R.string.motivation_widget_achievements_no_data_message,
        noDataImage = R.drawable.motivation_ic_incentives,
        style = StyleColor.SUCCESS,
        backgroundColor = WidgetBackgroundColor.SUCCESS,
        markerColor = WidgetMarkerColor.SUCCESS,
        listRegulation = RegulationFilterType.ONLY_ENCOURAGEMENT
    ),
    /**
     * Penalties mode mirrors incentives with all three colour fields on DANGER and the
     * ONLY_PENALTY filter.
     */
    PENALTIES(
        id = R.id.motivation_widget_achievement_penalties,
        title = R.string.motivation_widget_penalties_title,
        noDataMsg = R.string.motivation_widget_penalties_no_data_message,
        noDataImage = R.drawable.motivation_ic_penalties_its_you,
        style = StyleColor.DANGER,
        backgroundColor = WidgetBackgroundColor.DANGER,
        markerColor = WidgetMarkerColor.DANGER,
        listRegulation = RegulationFilterType.ONLY_PENALTY
    );
}
