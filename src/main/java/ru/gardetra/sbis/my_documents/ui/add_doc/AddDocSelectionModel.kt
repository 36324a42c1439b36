package ru.gardetra.sbis.my_documents.ui.add_doc

import java.io.Serializable
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Модель экрана "Выбора документа".
 *
 * @property searchHint подсказка для строки поиска.
 * @property items список доступных для выбора элементов.
 */
data class AddDocSelectionModel(
    val searchHint: String,
    val items: List<MyDocsCreateModel>
) : Serializable {

    companion object {

        /**
         * Фабричный метод. Позволяет преобразовать [CreateModel] в [AddDocSelectionModel].
         */
        fun fromCreateModel(model: CreateModel): AddDocSelectionModel {
            // Fails fast with IllegalArgumentException on empty subtypes, so the selection screen
            // is never built with an empty list.
            model.subTypes.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Subtypes are empty!")

            // The parent model's name becomes the search hint and its subtypes become the
            // selectable items.
            return AddDocSelectionModel(
                searchHint = model.name,
                items = model.subTypes.map { MyDocsCreateModel.mapFromCreateModel(it) }
            )
        }

    }

}
