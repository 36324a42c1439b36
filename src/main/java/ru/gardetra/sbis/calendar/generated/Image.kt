package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/*
 * ВНИМАНИЕ! Этот код сгенерирован. Править руками запрещено
 */

@Keep
@Parcelize
data class Image(var thumbnailUrl: String? = null,
                 var fullImageUrl: String? = null,
                 var isUplodaded: Boolean = false,
                 var localPath: String? = null,
                 var sbisDiskUuid: UUID? = null
) : Parcelable
