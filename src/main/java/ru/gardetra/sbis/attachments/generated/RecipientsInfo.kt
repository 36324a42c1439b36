package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Сведения о получателях зашифрованного файла.
 *
 * @property recipients получатели
 * @property thumbprintOfCurrent отпечаток сертификата текущего пользователя
 * @property canDecrypt может ли текущий пользователь расшифровать файл
 * @property decryptType способ расшифровки
 */
@Keep
@Parcelize
data class RecipientsInfo(
    var recipients: ArrayList<RecipientFace> = arrayListOf(),
    var thumbprintOfCurrent: String? = null,
    var canDecrypt: Boolean = false,
    var decryptType: DecryptType = DecryptType.BY_CERTIFICATE
) : Parcelable
