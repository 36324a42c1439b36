/*
 * Holds one of three anchor kinds at a time. An integer tag records which kind is active, and each
 * kind has its own nullable slot. The setValue overloads clear every slot and then fill one, so
 * the tag and the filled slot stay in step. Typed getters throw when asked for a kind other than
 * the tagged one, while getValue dispatches on the tag. Equality and hashing combine the tag with
 * the active value.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
@Suppress("NAME_SHADOWING", "unused", "RemoveExplicitTypeArguments")
class NavigationAnchor {
  //region object type definition
  var storedType: Int? = null
  private var fieldAttachAnchor: ru.gardetra.sbis.attachments.generated.AttachAnchor? = null
  private var fieldRedactionAnchor: ru.gardetra.sbis.attachments.generated.RedactionAnchor? = null
  private var fieldSignAnchor: ru.gardetra.sbis.attachments.generated.SignAnchor? = null
  fun getType(): Int? = storedType
  /**
   * Returns null for a null or unrecognised tag instead of throwing, unlike the typed getters.
   */
  fun getValue(): Any? = when(getType()) {
    NavigationAnchor.attachAnchor ->  getFieldAttachAnchor()
    NavigationAnchor.redactionAnchor ->  getFieldRedactionAnchor()
    NavigationAnchor.signAnchor ->  getFieldSignAnchor()
    else -> null
  }
  @Keep
  fun getFieldAttachAnchor(): ru.gardetra.sbis.attachments.generated.AttachAnchor? = when(getType()) {
    NavigationAnchor.attachAnchor -> fieldAttachAnchor
    else -> throw Exception("Variant type mismatch")
  }
  @Keep
  fun getFieldRedactionAnchor(): ru.gardetra.sbis.attachments.generated.RedactionAnchor? = when(getType()) {
    NavigationAnchor.redactionAnchor -> fieldRedactionAnchor
    else -> throw Exception("Variant type mismatch")
  }
  @Keep
  fun getFieldSignAnchor(): ru.gardetra.sbis.attachments.generated.SignAnchor? = when(getType()) {
    NavigationAnchor.signAnchor -> fieldSignAnchor
    else -> throw Exception("Variant type mismatch")
  }
  constructor()
  /**
   * Sets the tag but leaves the other slots as they were; setValue calls clear() first so values
   * from an earlier variant are dropped.
   */
  fun setFieldAttachAnchor(value: ru.gardetra.sbis.attachments.generated.AttachAnchor?) {
    storedType = NavigationAnchor.attachAnchor
    fieldAttachAnchor = value
  }
  fun setValue(v: ru.gardetra.sbis.attachments.generated.AttachAnchor)  {
    clear()
    setFieldAttachAnchor(v)
  }
  @Keep
  fun isAttachAnchor() = isOfType(NavigationAnchor.attachAnchor)
  fun setFieldRedactionAnchor(value: ru.gardetra.sbis.attachments.generated.RedactionAnchor?) {
    storedType = NavigationAnchor.redactionAnchor
    fieldRedactionAnchor = value
  }
  fun setValue(v: ru.gardetra.sbis.attachments.generated.RedactionAnchor)  {
    clear()
    setFieldRedactionAnchor(v)
  }
  /**
  * Позиция в редактировании
  */
  @Keep
  fun isRedactionAnchor() = isOfType(NavigationAnchor.redactionAnchor)
  fun setFieldSignAnchor(value: ru.gardetra.sbis.attachments.generated.SignAnchor?) {
    storedType = NavigationAnchor.signAnchor
    fieldSignAnchor = value
  }
  fun setValue(v: ru.gardetra.sbis.attachments.generated.SignAnchor)  {
    clear()
    setFieldSignAnchor(v)
  }
  /**
  * Позиция в подписи
  */
  @Keep
  fun isSignAnchor() = isOfType(NavigationAnchor.signAnchor)
  /**
   * Yields false when no tag is set.
   */
  fun isOfType(type: Int) = getType()?.let { storedType -> storedType == type } ?: false
  fun clear() {
    setFieldAttachAnchor(null)
    setFieldRedactionAnchor(null)
    setFieldSignAnchor(null)
    storedType = null
  }
  override fun equals(other: Any?): Boolean = when (other) {
    is NavigationAnchor -> {
      getType() == other.getType() && getValue() == other.getValue()
    }
    else -> false
  }

  /**
   * For example, tag 1 with a null value hashes to 31 * 1 + 0 = 31, and an empty anchor hashes to
   * 0.
   */
  override fun hashCode(): Int = 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)

  @Suppress("ConstPropertyName")
  @Keep
  companion object {
  //endregion object type definition
    const val attachAnchor = 0
    const val redactionAnchor = 1
    const val signAnchor = 2
  }
}
