package ru.gardetra.sbis.calendar.docs.durv_document.data

/**
 * Enum с документами
 * @property docType тип документа для заголовка
 */
enum class DocTypeStrings(var docType: String) {
    TIME_OFF("Отгул"),
    TRUANCY("Прогул"),
    DOWN_TIME("Простой"),
    OVER_TIME("Переработка");

    companion object {

        /**
         * Exact, case-sensitive match on the title string; returns null when no entry matches.
         */
        fun getDocType(docType: String) = values().find { getId(it) == docType }

        fun getId(docTypeStrings: DocTypeStrings) = docTypeStrings.docType

    }
}
