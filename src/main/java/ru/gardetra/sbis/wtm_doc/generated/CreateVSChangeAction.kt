package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

//Файл сгенерирован автоматически

/**
 * Действие при создании графика
 */
@Keep
enum class CreateVSChangeAction {
    /**
     * Default action of CreateVSChangeResult when none is set.
     */
    NOT_STARTED,
    NEED_SIGN,
    STARTED
}
