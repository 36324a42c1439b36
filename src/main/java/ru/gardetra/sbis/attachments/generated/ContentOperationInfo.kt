package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информация о типе и состоянии текущей операции ([android.os.Parcel])
 */
@Parcelize
@Keep
data class ContentOperationInfo(
    /**
     * Тип текущей операции.
     */
    var type: Int = 0,
    /**
     * Состояние текущей операции.
     */
    var status: Int = 0,
    /**
     * Прогресс выполнения операции.
     */
    var progress: Int? = null,
    /**
     * Ошибка операции.
     */
    var error: OperationError? = null
) : Parcelable
