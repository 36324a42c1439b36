package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Статус выполнения операции
 *
 * @property errorMsg Сообщение об ошибке
 * @property isError Признак наличия ошибки
*/
@Keep
@Parcelize
public data class OperationStatus constructor(
    /**
     * Признак наличия ошибки
     */
    public var isError: Boolean = false,
    /**
     * Сообщение об ошибке
     */
    public var errorMsg: String? = null
) : Parcelable
