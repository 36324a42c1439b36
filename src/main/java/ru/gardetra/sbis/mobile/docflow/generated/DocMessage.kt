/*
 * Holds at most one of three message kinds as a tagged variant: storedType names the active kind,
 * each typed field setter moves the tag, and each getter throws unless the tag matches. The
 * setValue overloads clear everything before writing, and value, equals and hashCode all read
 * through the tag.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
class DocMessage {
  var storedType: Int? = null

  fun clear() {
    fieldDialogMessage = null
    fieldBroadcastMessage = null
    fieldReminderMessage = null
    // the field setters above set the type, so it is reset last
    storedType = null
  }

  val value: Any?
    get() = when (storedType) {
      dialogMessage -> fieldDialogMessage
      broadcastMessage -> fieldBroadcastMessage
      reminderMessage -> fieldReminderMessage
      else -> null
    }

  override fun equals(other: Any?): Boolean {
    return if (other is DocMessage) {
      type == other.type && value == other.value
    } else false
  }

  override fun hashCode(): Int {
    // Null hashes to 0, so a cleared message hashes to 0 and a reminder with a null payload to 31
    // * 2 = 62.
    return 31 * type.hashCode() + value.hashCode()
  }

  val type: Int?
    get() = storedType

  val isDialogMessage: Boolean
    get() = isOfType(dialogMessage)

  var fieldDialogMessage: DialogMessage? = null
    get() {
      if (isDialogMessage) return field
      // Reading a field whose kind is not active throws rather than returning null, and so does
      // reading any field when no kind is set.
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = dialogMessage
      field = value
    }

  fun setValue(value: DialogMessage) {
    // Clearing first nulls the other payloads, which a bare field assignment would leave in place
    // behind the new tag.
    clear()
    fieldDialogMessage = value
  }

  val isBroadcastMessage: Boolean
    get() = isOfType(broadcastMessage)

  var fieldBroadcastMessage: BroadcastMessage? = null
    get() {
      if (isBroadcastMessage) return field
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = broadcastMessage
      field = value
    }

  fun setValue(value: BroadcastMessage) {
    clear()
    fieldBroadcastMessage = value
  }

  val isReminderMessage: Boolean
    get() = isOfType(reminderMessage)

  var fieldReminderMessage: ReminderMessage? = null
    get() {
      if (isReminderMessage) return field
      throw Exception("Variant type mismatch")
    }
    set(value) {
      storedType = reminderMessage
      field = value
    }

  fun setValue(value: ReminderMessage) {
    clear()
    fieldReminderMessage = value
  }

  fun isOfType(type: Int): Boolean {
    // A null tag matches no kind.
    return storedType?.let { return@let it == type } ?: false
  }

  companion object {
    const val dialogMessage = 0
    const val broadcastMessage = 1
    const val reminderMessage = 2
  }

}
