package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Вариант, хранящий одно из значений: папку раздела, фонд, шлейф папки или раздел.
 */
@Keep
class FundViewVariant() {

    /**
     * Null means no value is set; otherwise it holds one of the Companion constants, 0 to 3.
     */
    var storedType: Int? = null

    /**
     * Возвращает тип вложенного значения
     */
    fun getType(): Int? = storedType

    /**
     * Возвращает вложенное значение типа [.fundFolderViewModel] или кидает исключение, если хранимый тип отличается от [.fundFolderViewModel].
     *
     * @return вложенное значение типа [.fundFolderViewModel]
     * @see .isOfType
     */
    var fieldFundFolderViewModel: FundFolderViewModel? = null
        get() {
            // Reading any field other than the current type throws, including when nothing is set,
            // even if that field's backing value is null.
            if (this.storedType == null || storedType != fundFolderViewModel) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            // Assigning the field, even to null, makes this type current. Assigning null therefore
            // leaves a variant of this type with a null value, not an empty one.
            storedType = fundFolderViewModel
            field = value
        }

    /**
     * Устанавливает значение типа [.fundFolderViewModel].
     */
    @Keep
    fun setValue(value: FundFolderViewModel) {
        // The other slots are emptied first so that only one value is held at a time. Without
        // this, an earlier value of another type would stay in its backing field.
        clear()
        fieldFundFolderViewModel = value
    }

    /**
     * Возвращает `true` если хранимый тип равен [.fundFolderViewModel] или `false` в противном случае.
     */
    val isFundFolderViewModel: Boolean
        @Keep
        get() = isOfType(fundFolderViewModel)

    /**
     * Возвращает вложенное значение типа [.fundViewModel] или кидает исключение, если хранимый тип отличается от [.fundViewModel].
     *
     * @return вложенное значение типа [.fundViewModel]
     * @see .isOfType
     */
    var fieldFundViewModel: FundViewModel? = null
        get() {
            if (this.storedType == null || storedType != fundViewModel) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = fundViewModel
            field = value
        }

    /**
     * Устанавливает значение типа [.fundViewModel].
     */
    @Keep
    fun setValue(value: FundViewModel) {
        clear()
        fieldFundViewModel = value
    }

    /**
     * Возвращает `true` если хранимый тип равен [.fundViewModel] или `false` в противном случае.
     */
    val isFundViewModel: Boolean
        @Keep
        get() = isOfType(fundViewModel)

    /**
     * Возвращает вложенное значение типа [.fundPath] или кидает исключение, если хранимый тип отличается от [.fundPath].
     *
     * @return вложенное значение типа [.fundPath]
     * @see .isOfType
     */
    var fieldFundPath: FundPath? = null
        get() {
            if (this.storedType == null || storedType != fundPath) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = fundPath
            field = value
        }

    /**
     * Устанавливает значение типа [.fundPath].
     */
    @Keep
    fun setValue(value: FundPath) {
        clear()
        fieldFundPath = value
    }

    /**
     * Возвращает `true` если хранимый тип равен [.fundPath] или `false` в противном случае.
     */
    val isFundPath: Boolean
        @Keep
        get() = isOfType(fundPath)

    /**
     * Возвращает вложенное значение типа [.fundKindViewModel] или кидает исключение, если хранимый тип отличается от [.fundKindViewModel].
     *
     * @return вложенное значение типа [.fundKindViewModel]
     * @see .isOfType
     */
    var fieldFundKindViewModel: FundKindViewModel? = null
        get() {
            if (this.storedType == null || storedType != fundKindViewModel) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = fundKindViewModel
            field = value
        }

    /**
     * Устанавливает значение типа [.fundKindViewModel].
     */
    @Keep
    fun setValue(value: FundKindViewModel) {
        clear()
        fieldFundKindViewModel = value
    }

    /**
     * Возвращает `true` если хранимый тип равен [.fundKindViewModel] или `false` в противном случае.
     */
    val isFundKindViewModel: Boolean
        @Keep
        get() = isOfType(fundKindViewModel)

    /**
     * Возвращает хранимое значение варианта.
     */
    val value: Any?
        @Keep
        get() = when (storedType) {
            // Only the getter matching storedType is called, so this never throws. An empty
            // variant yields null.
            fundFolderViewModel -> fieldFundFolderViewModel
            fundViewModel -> fieldFundViewModel
            fundPath -> fieldFundPath
            fundKindViewModel -> fieldFundKindViewModel
            else -> null
        }

    /**
     * Очищает запись, удаляет любое установленное значение.
     */
    @Keep
    fun clear() {
        storedType = null
        fieldFundFolderViewModel = null
        fieldFundViewModel = null
        fieldFundPath = null
        fieldFundKindViewModel = null
        // сеттеры полей выставляют свой тип, поэтому тип сбрасывается после них
        storedType = null
    }

    /**
     * Возвращает `true` если хранимый тип равен `type` или `false` в противном случае.
     *
     * @param type целочисленное значение, соответствующее одной из констант [Companion].
     */
    @Keep
    fun isOfType(type: Int): Boolean {
        return this.storedType != null && storedType == type
    }

    /**
     * Two empty variants are equal. Otherwise the types must match and the held values are
     * compared with their own equals. For FundViewModel, a data class, that compares its fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is FundViewVariant && getType() == other.getType() && value == other.value
    }

    override fun hashCode(): Int {
        return 31 * getType().hashCode() + value.hashCode()
    }

    /**
     * Типизация данных варианта.
     */
    @Keep
    companion object {

        /**
         * Папка раздела.
         */
        const val fundFolderViewModel  = 0

        /**
         * Фонд.
         */
        const val fundViewModel  = 1

        /**
         * Шлейф папки.
         */
        const val fundPath  = 2

        /**
         * Раздел.
         */
        const val fundKindViewModel  = 3
    }
}
