package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип шифрования файла.
 */
@Parcelize
enum class FileInfoEncryptedType : Parcelable {
    /**
     * Файл не зашифрован
     */
    NOT_ENCRYPTED,

    /**
     * Файл (еще) не зашифрован, но его можно зашифровать
     */
    CAN_ENCRYPT,

    /**
     * Зашифрован, но работаю продавец
     */
    CAN_DECRYPT,

    /**
     * Продавец меня исключил
     */
    CANNOT_DECRYPT,

    /**
     * Зашифрован `doc_TFM`'ом для служебной проверки
     */
    ENCRYPTED_BY_INSPECTION,

    /**
     * Максимальное значение типа
     */
    ENCRYPTED_TYPE_MAX
}
