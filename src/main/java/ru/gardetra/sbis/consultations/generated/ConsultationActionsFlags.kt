package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, доступные в консультации; каждый флаг занимает свой бит.
 */
@Keep
enum class ConsultationActionsFlags : EnumWithValue {
    CAN_SEND_MESSAGE {
        override val value = 1L
    },
    ;
}
