/*
 * Tagged union holding one of five outcomes of cancelling a signing. storedType is the tag, and
 * there is one nullable field per case. Each field setter writes its own tag, and each getter
 * throws unless the tag matches, so check type or an isX() method before reading a field. setValue
 * clears every field first, so only one case stays populated. Equality and hashing use only the
 * tag and the active case's value.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/** Результат функции отмены подписания. */
@Keep
class SigningCancelResult {
  /**
   * These are the tag numbers kept in storedType, and the value getter and the isX() checks use
   * the same numbers.
   */
  companion object {
    /** Подписание отменено. */
    public const val signingCancelled: Int = 0
    /** Подписание невозможно отменить, потому что оно уже завершено. */
    public const val signingAlreadySigned: Int = 1
    /** Не удалось найти подписание в активных текущей сессии. */
    public const val signingNotFound: Int = 2
    /** Подписание невозможно отменить, потому что это подписание не отменяемое или внутренняя свойство не установлено. */
    public const val signingNotCancellable: Int = 3
    /** Ошибка на Android стороне. */
    public const val localError: Int = 4
  }

  public val type: Int?
    get() = storedType

  public val value: Any?
    get() {
      // Reads only the field that matches the tag, so the getter's check cannot throw here. A null
      // or unknown tag gives null.
      when (storedType) {
        0 -> return fieldSigningCancelled
        1 -> return fieldSigningAlreadySigned
        2 -> return fieldSigningNotFound
        3 -> return fieldSigningNotCancellable
        4 -> return fieldLocalError
        else -> return null
      }
    }

  public var fieldSigningCancelled: SigningCancelled? = null
    get() {
      // This throws even when the stored value is null. For example, after
      // setValue(SigningNotFound()) the tag is 2, so reading this field fails.
      if (storedType != 0) throw java.lang.Exception("Variant type mismatch")
      return field
    }
    set(value) {
      storedType = 0
      field = value
    }

  public var fieldSigningAlreadySigned: SigningAlreadySigned? = null
    get() {
      if (storedType != 1) throw java.lang.Exception("Variant type mismatch")
      return field
    }
    set(value) {
      storedType = 1
      field = value
    }

  public var fieldSigningNotFound: SigningNotFound? = null
    get() {
      if (storedType != 2) throw java.lang.Exception("Variant type mismatch")
      return field
    }
    set(value) {
      storedType = 2
      field = value
    }

  public var fieldSigningNotCancellable: SigningNotCancellable? = null
    get() {
      if (storedType != 3) throw java.lang.Exception("Variant type mismatch")
      return field
    }
    set(value) {
      storedType = 3
      field = value
    }

  public var fieldLocalError: LocalError? = null
    get() {
      if (storedType != 4) throw java.lang.Exception("Variant type mismatch")
      return field
    }
    set(value) {
      storedType = 4
      field = value
    }

  /**
   * Tag for the active case: 0 to 4 as in the companion constants, or null when empty.
   */
  public var storedType: Int? = null

  public fun isOfType(type: Int): Boolean {
    return this.storedType == type
  }

  public fun isSigningCancelled(): Boolean {
    return  isOfType(0)
  }

  public fun isSigningAlreadySigned(): Boolean {
    return  isOfType(1)
  }

  public fun isSigningNotFound(): Boolean {
    return  isOfType(2)
  }

  public fun isSigningNotCancellable(): Boolean {
    return  isOfType(3)
  }

  public fun isLocalError(): Boolean {
    return  isOfType(4)
  }

  public fun setValue(value: SigningCancelled) {
    // Clearing first drops the previous case's field, so it does not stay behind under a new tag.
    clear()
    fieldSigningCancelled = value
  }

  public fun setValue(value: SigningAlreadySigned) {
    clear()
    fieldSigningAlreadySigned = value
  }

  public fun setValue(value: SigningNotFound) {
    clear()
    fieldSigningNotFound = value
  }

  public fun setValue(value: SigningNotCancellable) {
    clear()
    fieldSigningNotCancellable = value
  }

  public fun setValue(value: LocalError) {
    clear()
    fieldLocalError = value
  }

  public fun clear() {
    fieldSigningCancelled = null
    fieldSigningAlreadySigned = null
    fieldSigningNotFound = null
    fieldSigningNotCancellable = null
    fieldLocalError = null
    // The setters above change storedType, so it is reset last.
    storedType = null
  }

  public override fun equals(other: Any?): Boolean {
    if (other !is SigningCancelResult) return false

    // Both sides' value reads only their active field. Two cleared results, with null tags,
    // compare equal.
    return  (type == other.type) && (value == other.value)
  }

  public override fun hashCode(): Int {
    // Kotlin's hashCode() on a nullable value returns 0 for null, so a cleared result hashes to 0.
    return 31 * type.hashCode() + value.hashCode()
  }
}
