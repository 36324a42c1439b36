package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Действие, выполняющееся при нажатии на кнопку
 *
 */
@Parcelize
enum class ExecuteButtonOperationType : Parcelable {

    /**
     * Действие по умолчанию
     */
    DEFAULT,

    /**
     * Криптографическая операция
     */
    CRYPTO,

    /**
     * Открытие задачи на дешифровку
     */
    DECRYPT
}
