package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
class RegulationViewVariant {
  private var fieldCustomViewItem: CustomViewItem? = null
  private var fieldRegulationViewItem: RegulationViewItem? = null
  /**
  * Текущий сохранённый тип варианта.
  *
  */
  var storedType: Int? = null
  /**
  * Сброс текущего варианта.
  *
  */
  fun clear() {
    storedType = null
    fieldRegulationViewItem=null
    fieldCustomViewItem=null
  }
  override fun equals(other: Any?) : Boolean {
    // Type codes are compared first, so two cleared variants are equal, and values of different
    // types are never compared.
    return if (other is RegulationViewVariant && this.getType() == other.getType()) {
      this.getValue() == other.getValue()
    } else {
      false
    }
  }
  override fun hashCode() : Int {
    return 31 * this.getType().hashCode() + this.getValue().hashCode()
  }
  companion object {
    /** Код поля для RegulationViewItem. */
    const val regulationViewItem : Int = 0
    /** Код поля для CustomViewItem. */
    const val customViewItem : Int = 1
  }
  /**
  * Возвращает признак того, что вариант имеет тип RegulationViewItem.
  *
  * @return признак того, что вариант имеет тип RegulationViewItem.
  */
  fun isRegulationViewItem() : Boolean {
    return this.isOfType(0)
  }
  /**
  * Получение актуального значения поля.
  *
  * @return значение поля/null если поле не заполнено; если значение имеет другой тип, бросает исключение.
  */
  fun getFieldRegulationViewItem() : RegulationViewItem? {
    // Throws when storedType is null too, not only when the other type is stored.
    if(this.storedType == 0)
    {
      return fieldRegulationViewItem
    }
    throw Exception("Variant type mismatch")
  }
  /**
  * Заполнения поля значением RegulationViewItem.
  *
  * @param value значение поля для заполнения (объект RegulationViewItem).
  */
  fun setFieldRegulationViewItem(value: RegulationViewItem?) {
    // The type is set even for a null value, so isRegulationViewItem() is true and the getter
    // returns null without throwing.
    this.storedType = 0
    fieldRegulationViewItem = value
  }
  /**
  * Возвращает признак того, что вариант имеет тип CustomViewItem.
  *
  * @return признак того, что вариант имеет тип CustomViewItem.
  */
  fun isCustomViewItem() : Boolean {
    return this.isOfType(1)
  }
  /**
  * Получение актуального значения поля.
  *
  * @return значение поля/null если поле не заполнено; если значение имеет другой тип, бросает исключение.
  */
  fun getFieldCustomViewItem() : CustomViewItem? {
    if(this.storedType == 1)
    {
      return fieldCustomViewItem
    }
    throw Exception("Variant type mismatch")
  }
  /**
  * Заполнения поля значением CustomViewItem.
  *
  * @param value значение поля для заполнения (объект CustomViewItem).
  */
  fun setFieldCustomViewItem(value: CustomViewItem?) {
    this.storedType = 1
    fieldCustomViewItem = value
  }
  /**
  * Получение актуального значения поля.
  *
  * @return значение поля или null, если поле не заполнено.
  */
  fun getValue() : Any? {
    when (this.storedType) {
      // The getter matches storedType here, so it cannot throw on this path.
      0 -> return getFieldRegulationViewItem()
      1 -> return getFieldCustomViewItem()
    }
    // Also reached when storedType is null or holds a code other than 0 or 1.
    return null
  }
  /**
  * Получение актуального типа.
  *
  * @return код заполненного поля или null если поле не заполнено
  */
  fun getType() : Int? {
    return storedType
  }
  /**
  * Возвращает признак того, что вариант имеет тип переданный параметром.
  *
  * @param type код проверяемого типа
  * @return признак того, что вариант имеет тип переданный параметром
  */
  @Suppress("MemberVisibilityCanBePrivate")
  fun isOfType(type: Int) : Boolean {
    return this.storedType == type
  }
  /**
  * Заполнение варианта значением RegulationViewItem.
  *
  * @param value значение для заполнения
  */
  fun setValue(value: RegulationViewItem) {
    // Clears first so the field of the other type drops its old value; setField alone would leave
    // it in place.
    this.clear()
    this.setFieldRegulationViewItem(value)
  }
  /**
  * Заполнение варианта значением CustomViewItem.
  *
  * @param value значение для заполнения
  */
  fun setValue(value: CustomViewItem) {
    this.clear()
    this.setFieldCustomViewItem(value)
  }
}
