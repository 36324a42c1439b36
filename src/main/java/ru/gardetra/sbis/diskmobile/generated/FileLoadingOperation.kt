package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Файловая операция
 */
@Suppress("RedundantVisibilityModifier")
@Parcelize
@Keep
public data class FileLoadingOperation(
    /**
     * Идентификатор файла
     */
    public var attachId: UUID = UUID(0, 0),
    /**
     * Тип операции
     */
    public var type: OperationType = OperationType.UPLOAD,
    /**
     * Статус операции
     */
    public var status: OperationState = OperationState.IN_QUEUE,
    /**
     * Последнее актуальное значение прогресса
     */
    public var progress: Int? = null,
    /**
     * Информация об ошибке
     */
    public var error: OperationError? = null,
) : Parcelable
