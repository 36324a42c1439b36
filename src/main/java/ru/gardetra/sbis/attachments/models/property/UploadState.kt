package ru.gardetra.sbis.attachments.models.property

import androidx.annotation.IntRange

/**
 * Состояния загрузки.
 *
 */
sealed class UploadState {

    /**
     * Идет процесс загрузки.
     *
     * @property startProgress начальный прогресс загрузки.
     */
    data class InProcessing(
        @IntRange(0, 100)
        var startProgress: Int,
    ) : UploadState()

    /**
     * Ошибка загрузки.
     *
     * @property errorMessage сообщение об ошибки.
     */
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
