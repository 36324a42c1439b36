package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Информация о работнике (трудоустройстве)
 */
@Keep
data class HireInfo (

    /**
     * @brief Идентификатор организации.
     */
    var orgId: Long = 0L,

    /**
     * @brief Наименование организации.
     */
    var orgName: String = "",

    /**
     * Флаг: В трудоустройстве основная работа.
     */
    var job: Boolean = false,

    /**
     * Флаг: Является ли текущий ответственным.
     */
    var right: Boolean = false
)
