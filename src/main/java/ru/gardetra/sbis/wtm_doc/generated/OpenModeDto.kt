package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Режим отображения.
 */
@Keep
enum class OpenModeDto {
    /**
     * Обобщенный режим только для просмотра.
     */
    GENERAL_READ,

    /**
     * Обобщенный режим для просмотра и редактирования.
     */
    GENERAL_EDIT,

    /**
     * Режим для просмотра одного сотрудника.
     */
    ONE_EMPLOYEE_READ,

    /**
     * Режим для просмотра и редактирования одного сотрудника.
     */
    ONE_EMPLOYEE_EDIT
}
