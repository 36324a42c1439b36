package ru.gardetra.sbis.cadres_docs_decl.achievements

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Тип документа поощрений и взысканий.
 *
 * @property docType тип документа.
 * @property style стиль цвета документа этого типа.
 */
enum class AchievementsType(val docType: String, val style: StyleColor) {
    INCENTIVE("Поощрение", StyleColor.SUCCESS),
    PENALTY("Взыскание", StyleColor.DANGER);

    /**
     * Атрибут цвета фона тулбара документа этого типа.
     */
    @AttrRes
    fun getToolbarColorAttr(): Int = style.backgroundColor.attrProvider.attrColor

    companion object {

        /**
         * Тип по типу документа [docType], null - не документ поощрений и взысканий.
         */
        fun toAchievementsType(docType: String?): AchievementsType? = entries.find { it.docType == docType }
    }
}
