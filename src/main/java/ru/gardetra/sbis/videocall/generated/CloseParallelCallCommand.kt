package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// Command without payload; the field is only a placeholder
@Keep
data class CloseParallelCallCommand(val dummy: Unit? = null)
