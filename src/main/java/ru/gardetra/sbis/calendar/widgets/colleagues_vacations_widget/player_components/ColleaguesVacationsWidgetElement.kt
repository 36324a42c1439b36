package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.data.ColleagueVacation
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент виджета. Создается атрибутами, полученными с сервера, и далее оперируется уже только этим элементом.
 */
class ColleaguesVacationsWidgetElement(
    type: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(type, attributes, resources) {

    var model: ColleagueVacation? = null

    /** Данные пустые, если пусты базовые данные или график работ недоступен. */
    override fun isEmptyData(): Boolean {
        // A null model does not make the element empty; only an explicit false does. The updater
        // turns a missing flag into false, so after the first refresh a missing flag hides the
        // widget.
        return super.isEmptyData() || model?.isWorkScheduleAvailable == false
    }
}
