/*
 * Widget element for the create-document widget that keeps the tag, attributes and resources in
 * WidgetElement and adds a mutable model slot.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentWidgetModel
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

@ExcludeFromCoverageGenerated
internal class CreateDocumentWidgetElement(
    tag: String,
    attrs: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attrs, resources) {
    /**
     * Stays null until something assigns it, because the component's factory never sets it, so
     * readers must handle null.
     */
    var model: CreateDocumentWidgetModel? = null
}
