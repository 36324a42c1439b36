package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable

/**
 * Тип шифрования вложения.
 *
 * @property canView Можно ли просмотреть файл.
 * @property canDecrypt Можно ли расшифровать файл.
 */
sealed class EncryptionType : Parcelable {
    abstract val canView: Boolean
    abstract val canDecrypt: Boolean
}
