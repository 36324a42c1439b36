package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Параметры кнопки в заголовке. */
@Keep
@Parcelize
data class HeaderButtonParams (
        /** надпись на кнопке. */
        var caption: String = "",
        /** имя транспортной команды. */
        var commandName: String = "",
        /** параметры команды. */
        var commandOptions: HashMap<String, String> = hashMapOf(),
) : Parcelable
