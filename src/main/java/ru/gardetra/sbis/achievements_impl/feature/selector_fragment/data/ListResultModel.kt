package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import ru.gardetra.sbis.piv_document.generated.FundSearchResult
import ru.gardetra.sbis.piv_document.generated.TypeSearchList

/** Модель результата загрузки списка */
internal data class ListResultModel(
    /**
     * Данные пиб документов с фильтрами.
     */
    val listFunds: FundSearchResult? = null,

    /**
     * Типы списка мотивационных документов
     */
    val listPivTypes: TypeSearchList? = null,

    /**
     * Флаг, обозначающий пустоту первой страницы.
     */
    val firstPageIsEmpty: Boolean,

    /**
     * Тип обновления данных
     */
    val updateType: UpdateType,

    var status: StatusType = Success
) {
    /**
     * Error results carry no list data, report the first page as empty and hold the error in
     * status, so callers must check status before reading either list.
     */
    companion object {
        /**
         * Возвращает fake-модель ошибки
         * @param type - тип обновления данных
         * @param e    - ошибка платформы
         */
        fun getErrorModel(
            type: UpdateType,
            e: ControllerTypeError
        ) = ListResultModel(
            firstPageIsEmpty = true,
            updateType = type,
            status = ErrorStatus(e)
        )
    }
}
