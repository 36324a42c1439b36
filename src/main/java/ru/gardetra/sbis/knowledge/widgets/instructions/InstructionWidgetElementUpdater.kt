/*
 * Writes widget data into the element's instructionsData and reports whether that value changed. A
 * data error replaces the content with a Fail holding the error text, unless that same text is
 * already shown. Refreshed data is parsed from a JSON array of items into instruction or folder
 * models, and each folder carries the base id. The result is wrapped as Empty or as
 * MainInstructionsData with folder and more flags. Both methods return true only when
 * instructionsData was actually replaced.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

private const val INSTRUCTIONS_KNOWLEDGE_BASE_ID_KEY = "KnowledgeBaseId"
private const val INSTRUCTIONS_HAS_MORE = "KnowledgeBaseHasMore"
private const val INSTRUCTIONS_ITEMS_KEY = "Items"
private const val INSTRUCTIONS_TYPE_KEY = "Type"
private const val INSTRUCTIONS_ID_KEY = "Id"
private const val INSTRUCTIONS_EXT_DOC_ID_KEY = "ExtDocId"
/**
 * An ExtDocId holding this literal text is treated as having no external document.
 */
private const val INSTRUCTIONS_NULL_ID = "null"
private const val INSTRUCTIONS_TITLE_KEY = "Name"

/** Обновлятер данных
 *
 */
internal class InstructionWidgetElementUpdater : WidgetElementUpdater<InstructionsWidgetElement> {

    /**
     * При ошибке загрузки данных изменяем наполнение списка
     */
    override suspend fun onDataError(element: InstructionsWidgetElement, error: WidgetDataError): Boolean {
        val data = element.instructionsData
        return if (data is InstructionsData.Fail && data.errorMessage == error.errorText) {
            // Если ошибка такая же - не обновляем
            false
        } else {
            element.instructionsData = InstructionsData.Fail(error.errorText)
            true
        }
    }

    override suspend fun onDataRefreshed(element: InstructionsWidgetElement, data: AttributesStore): Boolean {
        var hasFolders = false
        var needUpdate = false

        // A missing flag counts as false, and toBoolean gives true only for "true" in any letter
        // case.
        val needShowMoreButton = data.get(INSTRUCTIONS_HAS_MORE)?.toBoolean() ?: false
        // Surrounding double quotes are stripped, so "\"abc\"" becomes abc. A missing key gives
        // null, which every folder then carries.
        val baseId = data.get(INSTRUCTIONS_KNOWLEDGE_BASE_ID_KEY)?.trim('"')
        val itemsJson = data.get(INSTRUCTIONS_ITEMS_KEY)
        // Items must be a JSON array string. Malformed text makes JSONArray throw JSONException,
        // and getJSONObject throws the same for an entry that is not an object.
        val itemsJsonArray = JSONArray(itemsJson)
        val results = mutableListOf<InstructionModel>()

        for (index in 0 until itemsJsonArray.length()) {
            val item = itemsJsonArray.getJSONObject(index)
            val instruction = createInstructionModel(item, baseId)
            // A single folder anywhere in the list sets hasFolder for the whole list.
            if (!hasFolders && instruction is InstructionModel.Folder) {
                hasFolders = true
            }
            results.add(instruction)
        }

        val newData = if (results.isEmpty()) {
            InstructionsData.Empty
        } else {
            InstructionsData.MainInstructionsData(
                instructions = results,
                hasFolder = hasFolders,
                hasMore = needShowMoreButton
            )
        }
        // This relies on InstructionsData equality. When the new value equals the current one,
        // nothing is assigned and false is returned.
        if (element.instructionsData != newData) {
            element.instructionsData = newData
            needUpdate = true
        }
        return needUpdate
    }

    private fun createInstructionModel(
        json: JSONObject,
        baseId: String?
    ): InstructionModel {
        // Type 0 is an instruction, and every other value becomes a folder. getInt and getString
        // throw JSONException when a key is missing.
        val type = json.getInt(INSTRUCTIONS_TYPE_KEY)
        return when (type) {
            0 -> {
                // Mapping the literal "null" to a null extDocId makes the router open the article
                // by its own item id.
                val extDocId = json.getString(INSTRUCTIONS_EXT_DOC_ID_KEY)
                InstructionModel.Instruction(
                    instructionId = UUIDUtils.fromString(json.getString(INSTRUCTIONS_ID_KEY)),
                    title = json.getString(INSTRUCTIONS_TITLE_KEY),
                    extDocId = if (extDocId == INSTRUCTIONS_NULL_ID) null else UUIDUtils.fromString(extDocId)
                )
            }
            else -> {
                InstructionModel.Folder(
                    folderId = UUIDUtils.fromString(json.getString(INSTRUCTIONS_ID_KEY)),
                    title = json.getString(INSTRUCTIONS_TITLE_KEY),
                    baseId = baseId
                )
            }
        }
    }
}
