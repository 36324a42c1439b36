/*
 * Holds exactly one of two record kinds: a destination DTO (tag 0) or a date header (tag 1).
 * storedType records which one is current. Typed getters throw when the tag does not match.
 * setValue clears both fields before storing. Equality and hashing use only the tag and the
 * current value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Вариантный тип для объединения элементов реестров
 *
 */
@Keep
public class BTDestinationGrouped {
	private var fieldBTDestinationDateHeader: BTDestinationDateHeader? = null

	private var fieldBtDestinationDto: BtDestinationDto? = null

	/**
	 * Public and writable, so setting it directly changes the tag without touching either field.
	 */
	public var storedType: Int? = null

	public fun getFieldBTDestinationDateHeader(): BTDestinationDateHeader? {
		// A null or different tag throws; e.g. storedType 0 makes this getter fail.
		if (this.storedType == null || this.storedType != 1) {
			throw Exception("Variant type mismatch")
		}

		return this.fieldBTDestinationDateHeader
	}

	public fun getFieldBtDestinationDto(): BtDestinationDto? {
		if (this.storedType == null || this.storedType != 0) {
			throw Exception("Variant type mismatch")
		}

		return this.fieldBtDestinationDto
	}

	public fun setFieldBTDestinationDateHeader(`value`: BTDestinationDateHeader?): Unit {
		this.storedType = 1

		this.fieldBTDestinationDateHeader = `value`
	}

	/**
	 * Does not null the other field; setValue calls clear() first for that.
	 */
	public fun setFieldBtDestinationDto(`value`: BtDestinationDto?): Unit {
		this.storedType = 0

		this.fieldBtDestinationDto = `value`
	}

	/**
	 * Returns null both when no tag is set and when the tagged field itself is null.
	 */
	public fun getValue(): Any? = when(storedType) {
	           0 -> getFieldBtDestinationDto()
	           1 -> getFieldBTDestinationDateHeader()
	    else -> null
	}

	public fun setValue(`value`: BTDestinationDateHeader): Unit {
		clear()

		this.setFieldBTDestinationDateHeader(`value`)
	}

	public fun setValue(`value`: BtDestinationDto): Unit {
		clear()

		this.setFieldBtDestinationDto(`value`)
	}

	public fun getType(): Int? = storedType

	public override fun equals(other: Any?): Boolean {
		if (other !is BTDestinationGrouped) return false
		// Compares tags first, so two variants holding null values are equal only if their tags
		// match.
		if (this.getType() != other.getType()) {
			return false
		} else if (this.getValue() != other.getValue()) {
			return false
		}
		return true
	}

	/**
	 * Example: storedType 1 with a null header gives 31*1+0 = 31; a cleared variant gives
	 * 31*(-1)+0 = -31.
	 */
	public override fun hashCode(): Int = 31 * (storedType ?: -1) + (getValue()?.hashCode() ?: 0)

	/**
	 * Очистка варианта
	 *
	 */
	public fun clear(): Unit {
		// Each setter also rewrites storedType (to 0, then 1), so the tag must be reset to null
		// afterwards.
		setFieldBtDestinationDto(null as BtDestinationDto?)

		setFieldBTDestinationDateHeader(null as BTDestinationDateHeader?)

		storedType = null
	}

	/**
	 * Проверка типа
	 *
	 */
	public fun isOfType(type: Int): Boolean {
		// An empty variant matches no tag, including 0.
		if(storedType != null && storedType == type){
			return true
		}
		return false
	}

	/**
	 * Является ли заголовком даты
	 *
	 */
	public fun isBTDestinationDateHeader(): Boolean = isOfType(Companion.bTDestinationDateHeader)

	/**
	 * Является ли назначением
	 *
	 */
	public fun isBtDestinationDto(): Boolean = isOfType(Companion.btDestinationDto)

	/**
	 * These constants are the tags written by the setters and checked by the getters.
	 */
	public companion object {
		/**
		 * Индекс типа Назначение
		 *
		 */
		public const val btDestinationDto: Int = 0

		/**
		 * Индекс типа Заголовок с датой
		 *
		 */
		public const val bTDestinationDateHeader: Int = 1
	}
}
