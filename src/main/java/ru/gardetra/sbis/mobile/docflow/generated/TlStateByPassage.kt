/*
 * Parcelable data class whose Parcel code comes from Parcelize. It carries a passage, executor
 * faces and messages, and TlState holds it as one variant.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class TlStateByPassage(
  var uuid: UUID? = null,
  var activeEventUuid: UUID? = null,
  var passage: TlPassage? = null,
  var executors: ArrayList<TlFace> = arrayListOf(),
    var executorsCount: Int = 0,
    var factExecutor: TlFace? = null,
    var executorColor: String = "secondary",
  var messages: ArrayList<TlMessage> = arrayListOf(),
    var messageCount: Short = 0
) : Parcelable
