/*
 * Holds one message configuration that can be passed between Android components as a Parcelable.
 * Its identifier is rebuilt from id on every read, so it follows later changes to id.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
@Parcelize
data class MessageConfiguration(
  var id : String,
  var parent : ParcelableTuple1<String>? = null,
  var nodeType : Boolean? = null,
  var incomingMessageRestriction : IncomingMessageRestriction = IncomingMessageRestriction.ALL
) : IdentifierProtocol<ParcelableTuple1<String>>, Parcelable {
  /**
   * A new one-element tuple is built from the current id on each access.
   */
  override val identifier: ParcelableTuple1<String> get() = ParcelableTuple1(this.id)
}
