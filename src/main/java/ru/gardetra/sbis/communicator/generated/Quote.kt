package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Цитата в сообщении */
@Keep
@Parcelize
data class Quote(
    var messageUuid: UUID? = null,
    var uuid: UUID? = null
) : Parcelable
