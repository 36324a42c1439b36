/*
 * Turns widget data callbacks into a CreateDocumentWidgetModel on the element. A refresh parses
 * the Items attribute as a JSON array of create items, while a data error replaces the model with
 * one that holds only the error text. Both paths assign the new model only when it differs from
 * the current one, and their Boolean result reports whether anything changed.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentWidgetError
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentWidgetModel
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Обработчик полученных данных для [CreateDocumentWidgetElement].
 */
internal class CreateDocumentWidgetElementUpdater(
) : WidgetElementUpdater<CreateDocumentWidgetElement> {

    private companion object {
        private const val ITEMS = "Items"
        private const val ITEM_TYPE_NAME = "TypeName"
        private const val ITEM_NAME = "Name"
    }

    /**
     * Builds one create item, looking up its icon from the same TypeName string that becomes the
     * item type, so type and icon always match.
     */
    private fun parseItem(data: JSONObject): CreateItemModel {
        val type = data.optString(ITEM_TYPE_NAME)
        return CreateItemModel(
            type = type,
            icon = DocIcon.getByType(type),
            name = data.optString(ITEM_NAME)
        )
    }

    override suspend fun onDataError(element: CreateDocumentWidgetElement, error: WidgetDataError): Boolean {
        // Any earlier item list is dropped, because the error model carries no items.
        val newModel = CreateDocumentWidgetModel(
            error = CreateDocumentWidgetError(
                text = error.errorText
            )
        )

        return if (element.model != newModel) {
            element.model = newModel
            true
        } else {
            false
        }
    }

    override suspend fun onDataRefreshed(element: CreateDocumentWidgetElement, data: AttributesStore): Boolean {
        val jsonArray = JSONArray(data[ITEMS])
        // Entries that are not JSON objects are skipped by mapNotNull, so
        // [{"TypeName":"a","Name":"b"}, 7] gives a one-item list.
        val list = (0 until jsonArray.length()).mapNotNull { jsonArray.optJSONObject(it)?.let(::parseItem) }
        val newModel = CreateDocumentWidgetModel(items = list)

        return if (element.model != newModel) {
            element.model = newModel
            true
        } else {
            false
        }
    }
}
