package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocumentsWidgetModel
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент виджета "Последние документы"
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    /**
     * Модель состояния виджета
     */
    var model: MyDocumentsWidgetModel? = null
}
