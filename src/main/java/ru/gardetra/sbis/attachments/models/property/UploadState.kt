package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

/**
 * Состояния загрузки.
 *
 */
sealed class UploadState : Parcelable {

    /**
     * Идет процесс загрузки.
     *
     * @property startProgress начальный прогресс загрузки.
     */
    @Parcelize
    data class InProcessing(
        @IntRange(0, 100)
        var startProgress: Int,
    ) : UploadState()

    /**
     * Ошибка загрузки.
     *
     * @property errorMessage сообщение об ошибки.
     */
    @Parcelize
    data class Error(val errorMessage: String) : UploadState()
}

/**
 * Максимальное кол-во загрузки в процентах.
 */
const val MAX_PROGRESS = 100

/**
 * Успешно ли состояние.
 *
 * @return true - успешно.
 */
fun UploadState.isSuccess(): Boolean = this is UploadState.InProcessing && this.startProgress == MAX_PROGRESS
