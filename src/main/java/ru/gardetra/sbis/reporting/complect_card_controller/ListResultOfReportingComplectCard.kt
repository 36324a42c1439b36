package ru.gardetra.sbis.reporting.complect_card_controller

/**
 * Структура для управления списком бизнес-объектов ReportingComplectCard.
 * Результат выполнения навигационного метода прочитать список бизнес-объектов ReportingComplectCard.
 */
data class ListResultOfReportingComplectCard(

        /**
         * Список отчетных комплектов.
         */

        var result: ArrayList<ReportingComplectCard>? = null,

        /**
         * Признак наличия следующей страницы.
         */

        var haveMore: Boolean = false,

        /**
         * Нефиксированная информация (например, позиция следующей страницы и др.).
         */

        var metadata: HashMap<String, String>? = null

)
