package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Обобщенная модель результата при работе с показателями
 *
 * @see UpdateType
 * @see StatusType
 */
data class MotivationListResultModel(
    val list: Any,
    val firstPageIsEmpty: Boolean,
    val updateType: UpdateType,
    var status: StatusType = Success
) {

    companion object {

        /**
         * Get error model result for compose, this model made for first request page
         *
         * Получить модель для обработки произошедшей ошибки контроллера при загрузке любого показателя
         *
         * @param type Type for refresh
         *
         * @return Error structure
         *
         * @see UpdateType
         */
        fun getErrorModel(type: UpdateType, typeError: ControllerTypeError): MotivationListResultModel {
            // Here list is Unit and firstPageIsEmpty is true, so readers must check status for
            // ErrorStatus before using list as data.
            return MotivationListResultModel(Unit, true, type, ErrorStatus(typeError))
        }
    }
}
