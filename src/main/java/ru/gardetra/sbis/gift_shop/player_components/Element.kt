/*
 * Holds the model that one gift shop widget element renders. The element counts as empty whenever
 * that model is empty.
 */
package ru.gardetra.sbis.gift_shop.player_components

import ru.gardetra.sbis.gift_shop.ui.Model
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент виджета.
 *
 * @see [GiftShopWidgetController]
 */
class Element(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    /**
     * Данные для рендеринга
     */
    var model: Model = Model()

    /**
     * Delegates to Model.isEmpty, so emptiness follows whichever model was last assigned to the
     * element.
     */
    override fun isEmptyData(): Boolean = model.isEmpty()
}
