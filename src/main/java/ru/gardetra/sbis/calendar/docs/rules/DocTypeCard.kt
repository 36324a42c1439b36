package ru.gardetra.sbis.calendar.docs.rules

/**
 * Enum типов документов, для которых нужно учитывать правила по ним
 *
 * @property docType - тип документа
 */
enum class DocTypeCard(var docType: String) {
    /**
     * docType strings are compared exactly with PassageExecutionData.docType through set
     * membership.
     */
    TIME_OFF("Отгул"),
    OVER_TIME("Переработка"),
    BUSINESS_TRIP("BusinessTrip"),
    BUSINESS_TRIP_CORRECTION("BTCorrection"),
    SCHEDULE_VACATION("Согласование"),
    SCHEDULE_VACATION_CHANGE("PlanVacationScheduleChange");

    companion object {
        /**
         * Список документов с общими правилами
         */
        val docCommonRulesTypeList =
            setOf(TIME_OFF, OVER_TIME, BUSINESS_TRIP, BUSINESS_TRIP_CORRECTION)
                .map { it.docType }.toSet()

        /**
         * Список документов графика отпусков
         */
        val docScheduleVacationTypeList =
            setOf(SCHEDULE_VACATION, SCHEDULE_VACATION_CHANGE)
                .map { it.docType }.toSet()

        /**
         * Список всех документов учитываемых по правилам
         */
        val docTypeList =
            docCommonRulesTypeList + docScheduleVacationTypeList
    }
}
