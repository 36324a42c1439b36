package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/*
 * ВНИМАНИЕ! Этот код сгенерирован. Править руками запрещено
 */

@Keep
data class InformerParameter (
        var text: String = "")
