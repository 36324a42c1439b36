package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

/**
 * Строковый идентификатор элемента выбора, пара к [GeneralSelectionIntId]; defaults to "".
 */
@Keep
data class GeneralSelectionStringId (
        var id: String = ""
)
