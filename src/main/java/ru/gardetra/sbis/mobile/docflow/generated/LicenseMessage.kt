package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Сообщения в блоке лицензирование
 */
@Keep
@Parcelize
data class LicenseMessage(
            /** Основной текст сообщения */
        var text: String = "",
            /** Дополнительный текст сообщения */
        var details: String = ""
): Parcelable
