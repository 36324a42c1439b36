/*
 * Holds the state of one vacation widget element: settings read once from its layout attributes at
 * construction, and a model that the updater replaces when the data change.
 */
package ru.gardetra.sbis.calendar_vacation_widget.player_components

import ru.gardetra.sbis.calendar_vacation_widget.data.Vacation
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент дашбордного виджета графика отпусков.
 *
 * @param model Состояние.
 *
 * @see [WidgetElement]
 */
internal class VacationWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
) : WidgetElement(tag, attributes, resources) {

    /**
     * Stays null until the first non-empty data refresh; the updater compares each new Vacation
     * with it to decide whether to report a refresh.
     */
    var model: Vacation? = null

    val headingVisible: Boolean =
        attributes.getAsBoolean(HEADING_VISIBLE_KEY) ?: HEADING_VISIBLE_BY_DEFAULT

    val headingCommentVisible: Boolean =
        attributes.getAsBoolean(HEADING_COMMENT_VISIBILITY_KEY) ?: HEADING_COMMENT_VISIBILITY_BY_DEFAULT

    /**
     * Blank or missing names become null, so for the annual button the updater falls back to the
     * data field Caption.
     */
    val annualVacationButtonName: String? =
        attributes.get(ANNUAL_VACATION_BUTTON_NAME_KEY).takeIf { !it.isNullOrBlank() }

    val executionButtonName: String? =
        attributes.get(EXECUTION_BUTTON_NAME_KEY).takeIf { !it.isNullOrBlank() }
}

//region attributes
private const val HEADING_VISIBLE_KEY = "headingVisible"
private const val HEADING_VISIBLE_BY_DEFAULT = true

private const val HEADING_COMMENT_VISIBILITY_KEY = "headingCommentVisibility"
private const val HEADING_COMMENT_VISIBILITY_BY_DEFAULT = true

private const val ANNUAL_VACATION_BUTTON_NAME_KEY = "annualVacationButtonName"
private const val EXECUTION_BUTTON_NAME_KEY = "executionButtonName"
//endregion
