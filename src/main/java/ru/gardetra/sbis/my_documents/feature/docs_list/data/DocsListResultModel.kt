package ru.gardetra.sbis.my_documents.feature.docs_list.data

import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import ru.gardetra.sbis.mydoc.generated.ListResultOfMyDocumentListMetadata

/**
 * Модель результата от контроллера реестра документов.
 * @property list метаданные списочного метода контроллера
 * @property firstPageIsEmpty флаг о том, что первая страница данных, полученная из контроллера, пустая.
 * @property updateType последняя операция, в результате которой получена эта модель результатов:
 * [UpdateType.REFRESH] или [UpdateType.LIST].
 * @property status статус загрузки, по умолчанию [Success].
 */
data class DocsListResultModel(
    val list: ListResultOfMyDocumentListMetadata,
    val firstPageIsEmpty: Boolean,
    val updateType: UpdateType,

    var status: StatusType = Success
) {
    companion object {
        /**
         * Builds the result of a failed load. It carries empty metadata and firstPageIsEmpty =
         * true, so an error model also reads as an empty first page.
         */
        fun getErrorModel(updateType: UpdateType, typeError: ControllerTypeError) = DocsListResultModel(
            ListResultOfMyDocumentListMetadata(),
            true,
            updateType,
            ErrorStatus(typeError)
        )
    }
}
