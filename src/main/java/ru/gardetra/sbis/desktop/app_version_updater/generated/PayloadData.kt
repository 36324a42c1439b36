/*
 * Holds one of two alternatives, an Updates or a Reinstall value, tagged by storedType with the
 * constants updates = 0 and reinstall = 1, or null when empty. Typed getters throw on a tag
 * mismatch. setValue clears both fields before storing. equals and hashCode compare the tag plus
 * the current value from getValue.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

@Keep
class PayloadData() {
  private var storedType: Int? = null
  fun getStoredType() : Int?  {
    return storedType
  }

  fun setStoredType(storedType: Int?)  {
    this.storedType = storedType
  }

  private var fieldReinstall: Reinstall? = null
  private var fieldUpdates: Updates? = null
  fun getFieldUpdates(): Updates? {
    if (storedType != updates) throw Exception("Variant type mismatch")
    return fieldUpdates
  }

  fun setFieldUpdates(value: Updates?)  {
    // Sets the tag without clearing the other field; setValue calls clear first, so that only the
    // chosen field holds data.
    storedType = updates
    this.fieldUpdates = value
  }

  fun getFieldReinstall(): Reinstall? {
    if (storedType != reinstall) throw Exception("Variant type mismatch")
    return fieldReinstall
  }

  fun setFieldReinstall(value: Reinstall?)  {
    storedType = reinstall
    this.fieldReinstall = value
  }

  companion object {
    const val updates = 0
    const val reinstall = 1
  }
  override fun equals(other: Any?): Boolean {
    if (!(other is PayloadData))
      return false
    val o = other as PayloadData
    return getType() == o.getType() && getValue() == o.getValue()
  }
  override fun hashCode(): Int {
    // A null tag and a null value each hash to 0, so an empty payload hashes to 0; a Reinstall
    // whose value hashes to h gives 31 * 1 + h.
    return 31 * getType().hashCode() + getValue().hashCode()
  }
  fun clear()  {
    storedType = null
    fieldUpdates = null
    fieldReinstall = null
  }
  fun getType(): Int? {
    return storedType
  }
  fun getValue(): Any? {
    // An empty or unrecognised tag falls through to null, so a tag set through setStoredType to,
    // say, 5 reads as no value.
    when (storedType) {
      updates -> return getFieldUpdates()
      reinstall -> return getFieldReinstall()
    }
    return null
  }
  fun isOfType(type: Int): Boolean {
    return storedType == type
  }
  fun isUpdates(): Boolean {
    return isOfType(updates)
  }
  fun setValue(value: Updates)  {
    clear()
    setFieldUpdates(value)
  }
  fun isReinstall(): Boolean {
    return isOfType(reinstall)
  }
  fun setValue(value: Reinstall)  {
    clear()
    setFieldReinstall(value)
  }
}
