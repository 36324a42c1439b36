/*
 * Keeps one of three payload kinds, tagged by storedType with the companion constants, so callers
 * can tell which kind is stored. Each typed field's getter throws unless the tag matches, and its
 * setter retags the payload. setValue clears every field before storing, and value, equals and
 * hashCode read only the field the tag selects.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Вариантный тип: хранит одно из значений [RpDocument], [BTResult] или [BtParticipantDto].
 */
@Keep
class BTUpdatePayload {

  var storedType: Int? = null

  val type: Int?
    get() = storedType

  /**
   * Reads only the field that matches storedType, so this getter never throws; it yields null when
   * nothing is stored.
   */
  val value: Any?
    get() = when (storedType) {
      rpDocument -> fieldRpDocument
      bTResult -> fieldBTResult
      btParticipantDto -> fieldBtParticipantDto
      else -> null
    }

  /**
   * Assigning this directly retags the payload but leaves the other fields in place; setValue
   * clears them first.
   */
  var fieldBTResult: BTResult? = null
    get() {
      if (!isBTResult) {
        throw Exception("Variant type mismatch")
      }
      return field
    }
    set(value) {
      storedType = Companion.bTResult
      field = value
    }

  var fieldRpDocument: RpDocument? = null
    get() {
      if (!isRpDocument) {
        throw Exception("Variant type mismatch")
      }
      return field
    }
    set(value) {
      storedType = Companion.rpDocument
      field = value
    }

  var fieldBtParticipantDto: BtParticipantDto? = null
    get() {
      if (!isBtParticipantDto) {
        throw Exception("Variant type mismatch")
      }
      return field
    }
    set(value) {
      storedType = Companion.btParticipantDto
      field = value
    }

  /**
   * Each setter call retags storedType, so the last line is needed to leave the payload untagged.
   */
  fun clear() {
    fieldRpDocument = null
    fieldBTResult = null
    fieldBtParticipantDto = null
    storedType = null
  }

  fun setValue(value: BTResult) {
    clear()
    fieldBTResult = value
  }

  fun setValue(value: RpDocument) {
    clear()
    fieldRpDocument = value
  }

  fun setValue(value: BtParticipantDto) {
    clear()
    fieldBtParticipantDto = value
  }

  fun isOfType(type: Int): Boolean {
    return storedType == type
  }

  val isBTResult: Boolean
    get() = isOfType(bTResult)

  val isRpDocument: Boolean
    get() = isOfType(rpDocument)

  val isBtParticipantDto: Boolean
    get() = isOfType(btParticipantDto)

  override fun equals(other: Any?): Boolean {
    if (other is BTUpdatePayload) {
      return type == other.type &&
          value == other.value
    }
    return false
  }

  override fun hashCode(): Int {
    // An empty payload hashes to 0; bTResult with a null value hashes to 31.
    return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
  }

  companion object {

    const val rpDocument = 0

    const val bTResult = 1

    const val btParticipantDto = 2
  }


}
