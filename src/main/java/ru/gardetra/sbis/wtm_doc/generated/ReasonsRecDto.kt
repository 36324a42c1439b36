package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Актуальная причина отзыва.
 */
@Keep
@Parcelize
data class ReasonsRecDto (
    /** Тип причины. */
    var reason: RecallReason = RecallReason.PRODUCTION_NECESSITY,
    /** Описание причины отзыва. */
    var reasonDescription: String = ""
) : Parcelable
