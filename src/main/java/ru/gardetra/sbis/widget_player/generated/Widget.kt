/*
 * Plain mutable data holder for one widget: type, id, attributes as a string, element meta types,
 * and lists of resource attributes keyed by string. Every field defaults to empty.
 */
package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.jsonconverter.generated.FrameHeaderElementMetaAttr
import ru.gardetra.sbis.jsonconverter.generated.FrameHeaderResourceAttr

@Keep
data class Widget(
    var type: String = "",
    var id: String = "",
    var attributes: String = "",
    var elementMetaTypes: FrameHeaderElementMetaAttr = FrameHeaderElementMetaAttr(),
    var resourcesList: HashMap<String, ArrayList<FrameHeaderResourceAttr>> = HashMap()
)
