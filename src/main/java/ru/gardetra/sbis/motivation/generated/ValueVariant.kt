package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import org.joda.time.LocalTime

/**
 * Описание сущности в виде вариативного типа данных.
 */
@Keep
class ValueVariant {

     /**
      * These codes must match the literals 0..3 checked in the field accessors and in getValue.
      */
     companion object {
         /**
          * Денежное значение.
          */
         const val money = 0
         /**
          * Процентное значение.
          */
         const val percent = 1
         /**
          * Коэффициэнт.
          */
         const val coefficient = 2
         /**
          * Время.
          */
         const val localTime = 3
     }

     /**
      * Null means no value is stored; otherwise it holds one of the codes above.
      */
     var storedType : Int? = null
     
         var fieldMoney: Money? = null
             /**
              * Получить объект в виде [Money].
              */
             get() {
                 // Throws unless Money was the last type set; a stored null is returned as is.
                 if (storedType != null && storedType == 0)
                     return field
                throw Exception("Variant type mismatch")
             }
             /**
              * Установить значение типа [Money].
              */
             set(value) {
                 // The type is recorded even when the value is null, so assigning null still marks
                 // the variant as Money.
                 storedType = 0
                 field = value
             }
     
         var fieldPercent: Percent? = null
             /**
              * Получить объект в виде [Percent].
              */
             get() {
                 if (storedType != null && storedType == 1)
                     return field
                throw Exception("Variant type mismatch")
             }
             /**
              * Установить значение типа [Percent].
              */
             set(value) {
                 storedType = 1
                 field = value
             }
     
         var fieldCoefficient: Coefficient? = null
             /**
              * Получить объект в виде [Coefficient].
              */
             get() {
                 if (storedType != null && storedType == 2)
                     return field
                throw Exception("Variant type mismatch")
             }
             /**
              * Установить значение типа [Coefficient].
              */
             set(value) {
                 storedType = 2
                 field = value
             }
     
         var fieldLocalTime: LocalTime? = null
             /**
              * Получить объект в виде [LocalTime].
              */
             get() {
                 if (storedType != null && storedType == 3)
                     return field
                throw Exception("Variant type mismatch")
             }
             /**
              * Установить значение типа [LocalTime].
              */
             set(value) {
                 storedType = 3
                 field = value
             }

     /**
      * Тип данных объекта.
      */
     fun getType(): Int? = storedType
         /**
      * Произвольное значение вариативного типа.
      */
     fun getValue(): Any? =
         when (storedType) {
             // Each branch reads through a getter whose check matches storedType here, so it never
             // throws.
             0 -> fieldMoney
             1 -> fieldPercent
             2 -> fieldCoefficient
             3 -> fieldLocalTime
     	    else -> null
         }

     /**
     * Очистить поле значения.
     */
     fun clear() {
                // Each assignment sets storedType through its setter, so after these lines it is 3
                // until reset below.
                fieldMoney = null
                fieldPercent = null
                fieldCoefficient = null
                fieldLocalTime = null
         // Сеттеры выставляют тип, поэтому сбрасываем его последним
         storedType = null
     }
     /**
     * Возвращает признак данное значение является [Money].
     */
     fun isMoney(): Boolean = this.isOfType(money)
     
     /**
     * Возвращает признак данное значение является [Percent].
     */
     fun isPercent(): Boolean = this.isOfType(percent)
     
     /**
     * Возвращает признак данное значение является [Coefficient].
     */
     fun isCoefficient(): Boolean = this.isOfType(coefficient)
     
     /**
     * Возвращает признак данное значение является [LocalTime].
     */
     fun isLocalTime(): Boolean = this.isOfType(localTime)
     
     /**
     * Проверяет по типу данное значение является заданным.
     * @param typeIndex искомый номер типа.
     * @return true если это значение относится к указанному типу.
     */
     fun isOfType(typeIndex: Int): Boolean =
            storedType != null && storedType!! == typeIndex
         /**
     * Установить значение типа [Money].
     */
     fun setValue(value: Money) {
        // Clear first so that no older value of another type stays referenced in its field.
        clear()
        fieldMoney = value
     }
     /**
     * Установить значение типа [Percent].
     */
     fun setValue(value: Percent) {
        clear()
        fieldPercent = value
     }
     /**
     * Установить значение типа [Coefficient].
     */
     fun setValue(value: Coefficient) {
        clear()
        fieldCoefficient = value
     }
     /**
     * Установить значение типа [LocalTime].
     */
     fun setValue(value: LocalTime) {
        clear()
        fieldLocalTime = value
     }
     
     override fun equals(other: Any?): Boolean {
        // Equal only when both hold the same type and equal values; two empty variants compare
        // equal.
        return other is ValueVariant && this.getType() == other.getType() && this.getValue() == other.getValue()
     }

     override fun hashCode(): Int {
        return 31 * this.getType().hashCode() + this.getValue().hashCode()
     }
}
