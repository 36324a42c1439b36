package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Fields default to empty strings, zero duration and UUID(0, 0) until filled.
 */
@Keep
data class DocumentFile(
    var fileUuid: UUID = UUID(0, 0),
    var url: String = "",
    var duration: Double = 0.0,
    var spectrogram: String = "",
    var emotion: String = "",
    var transcription: String = "",
    var type: String = ""
)
