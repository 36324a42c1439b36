package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип действия
 */
@Parcelize
enum class ExecuteActionResultType : Parcelable {
    /**
     * Закрыть карточку задания
     */
    CLOSE_TASK_CARD,

    /**
     * Подписать
     */
    SIGN_APPROVED,

    /**
     * Отклонить
     */
    SIGN_DECLINED,

    /**
     * Расшифровать
     */
    DECRYPT_APPROVED,

    /**
     * Отклонить
     */
    DECRYPT_DECLINED,
}
