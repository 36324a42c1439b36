package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Действия над документом. Используются как маркеры, в зависимости от значений которых формируется модель.
 */
@Keep
enum class DocAction {
    /** Создание нового документа. */
    CREATE,

    /** Редактирование документа. */
    EDIT,

    /** Удаление документа. */
    REMOVE,

    /** Для графика дежурств. */
    WAIT_FULL_INFO,

    /** Для графика дежурств. */
    MAKE_FACT
}
