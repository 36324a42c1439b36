/*
 * Builds an AttachmentsVM from the "attachments" object of a notification's JSON model. map first
 * reads "firstItems" as an array of file name strings. If that returns null, it reads the same key
 * as a list of objects with filename and filetype fields. If both return null, no model is
 * produced. The total shown is the larger of the stated count and the number of parsed files.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.notification_ui.feature.item.model.template.AttachmentsVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DocumentData
import kotlin.math.max

//region Attachments

/** Ключ для вложений. */
private const val ATTACHMENTS_KEY = "attachments"

/** Ключ для количества вложений. */
private const val COUNT_KEY = "count"

/** Ключ для массива вложений. */
private const val ITEMS_KEY = "firstItems"

//endregion Attachments

/**
 * Маппер модели представления для вложений к шаблону.
 */
internal class AttachmentsMapper {

    /**
     * Распарсить значение ключа [ITEMS_KEY], заданное массивом имён файлов.
     */
    private fun parseArrayData(attachmentsModel: JsonViewModel): List<DocumentData>? {
        val firstItems = attachmentsModel.get(ITEMS_KEY)
        // Only the first element's type is checked, so the array form is chosen whenever the list
        // is non-empty and begins with a String.
        val items = if (firstItems is List<*> && firstItems.isNotEmpty() && firstItems[0] is String) {
            (firstItems as List<String>)
                .mapNotNull {
                    // Empty names are dropped, so an array of only empty strings yields an empty,
                    // non-null list and the object form is not tried.
                    if (it.isNotEmpty()) {
                        val fileExtension = FileUtil.getFileExtension(it)
                        DocumentData(fileName = it, extension = fileExtension)
                    } else {
                        null
                    }
                }
        } else {
            null
        }

        return items
    }

    /**
     * Распарсить значение ключа [ITEMS_KEY].
     */
    private fun parseListData(attachments: JsonViewModel): List<DocumentData>? {
        val items = mutableListOf<DocumentData>()

        JsonViewModel.forEach(attachments, ITEMS_KEY) { item ->

            val filename = item.getAsString("filename").orEmpty()

            if (filename.isNotEmpty()) {
                val fileExtension = FileUtil.getFileExtension(filename)
                // When the name's own extension maps to an unknown file type, the extension is
                // derived from the numeric filetype field instead.
                val extension = if (
                    FileUtil.detectFileTypeByExtension(fileExtension) == FileUtil.FileType.UNKNOWN
                ) {
                    FileUtil.getExtensionByTypeId(item.getAsInt("filetype"))
                } else {
                    fileExtension
                }
                items.add(
                    DocumentData(
                        fileName = filename,
                        extension = extension
                    )
                )
            }

            return@forEach true
        }

        // An empty result becomes null so that map returns null when no named files exist.
        return if (items.isEmpty()) null else items
    }

    /**
     * Сопоставить данные для шаблонного блока из [vm] с моделью.
     */
    fun map(vm: JsonViewModel): AttachmentsVM? {
        val attachments = vm.getAsViewModel(ATTACHMENTS_KEY) ?: return null
        val items = parseArrayData(attachments) ?: parseListData(attachments) ?: return null
        // A count of 7 with 3 parsed files gives 7, while a count of 2 with 3 files gives 3, so
        // the total never falls below the files listed.
        val count = max(attachments.getAsInt(COUNT_KEY), items.size)

        return AttachmentsVM(items, count)
    }
}
