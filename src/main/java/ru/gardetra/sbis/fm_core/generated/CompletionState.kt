package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/** Перечисление, содержащее результат автоматического завершения задания */
@Keep
enum class CompletionState {
    /** Задание автоматически завершилось */
    COMPLETE_SUCCESS,
    /** Задание не удалось автоматически завершить. */
    COMPLETE_FAIL;
}
