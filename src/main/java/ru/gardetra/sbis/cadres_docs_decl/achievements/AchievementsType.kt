package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Тип документа поощрений и взысканий.
 *
 * @property docType тип документа.
 */
enum class AchievementsType(val docType: String) {
    INCENTIVE("Поощрение"),
    PENALTY("Взыскание");

    companion object {

        /**
         * Тип по типу документа [docType], null - не документ поощрений и взысканий.
         */
        fun toAchievementsType(docType: String?): AchievementsType? = entries.find { it.docType == docType }
    }
}
