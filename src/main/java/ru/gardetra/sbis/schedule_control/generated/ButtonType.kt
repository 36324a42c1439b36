package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Тип кнопки решения по нарушению.
 */
@Keep
enum class ButtonType {
    FORGIVE,
    PUNISH,
    GUILTY,
    GUILTLESS
}
