package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributes

//
//  структура для работы с текстовыми виджетами
//
@Keep
data class TextWidget(
    var type: String = "",
    var id: String = "",
    var attributes: SabyDocMteFormattedTextAttributes = SabyDocMteFormattedTextAttributes(),
    var text: String = ""
)
