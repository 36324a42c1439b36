/*
 * Represents either a grid layout or a list layout, tagged by storedType as 0 or 1, or null when
 * empty. setValue clears both slots and then stores one, while the setField setters only retag and
 * write their own slot. Typed getters throw on a tag mismatch, including a null tag, and getValue
 * returns null instead. Equality compares tags first and then values.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class CallScreenLayoutItem {
	private var fieldCallScreenLayoutGridItem: CallScreenLayoutGridItem? = null
	private var fieldCallScreenLayoutListItem: CallScreenLayoutListItem? = null
	var storedType: Int? = null
	fun isOfType(type: Int): Boolean {
		return storedType == type
	}
	/**
	 * The setters retag as they null each slot, so the tag is reset to null last.
	 */
	fun clear() {
		setFieldCallScreenLayoutGridItem(null)
		setFieldCallScreenLayoutListItem(null)
		storedType = null
	}
	fun getFieldCallScreenLayoutGridItem(): CallScreenLayoutGridItem? {
		if (storedType != 0) { throw Exception("Variant type mismatch") }
		return fieldCallScreenLayoutGridItem
	}
	/**
	 * Leaves the list slot untouched, so a stale list value can remain stored behind a grid tag.
	 */
	fun setFieldCallScreenLayoutGridItem(value: CallScreenLayoutGridItem?) {
		storedType = 0
		this.fieldCallScreenLayoutGridItem = value
	}
	fun isCallScreenLayoutGridItem(): Boolean {
		return this.isOfType(0)
	}
	fun setValue(value: CallScreenLayoutGridItem) {
		this.clear()
		this.setFieldCallScreenLayoutGridItem(value)
	}
	fun getFieldCallScreenLayoutListItem(): CallScreenLayoutListItem? {
		if (storedType != 1) { throw Exception("Variant type mismatch") }
		return fieldCallScreenLayoutListItem
	}
	fun setFieldCallScreenLayoutListItem(value: CallScreenLayoutListItem?) {
		storedType = 1
		this.fieldCallScreenLayoutListItem = value
	}
	fun isCallScreenLayoutListItem(): Boolean {
		return this.isOfType(1)
	}
	fun setValue(value: CallScreenLayoutListItem) {
		this.clear()
		this.setFieldCallScreenLayoutListItem(value)
	}
	/**
	 * Returns null for a null tag or for any value other than 0 or 1 written to storedType.
	 */
	fun getValue(): Any? {
		return when (storedType) {
			callScreenLayoutGridItem -> getFieldCallScreenLayoutGridItem()
			callScreenLayoutListItem -> getFieldCallScreenLayoutListItem()
			else -> null
		}
	}
	fun getType(): Int? {
		return storedType
	}
	override fun equals(other: Any?): Boolean {
		if (other !is CallScreenLayoutItem) {
			return false
		}
		return when (this.getType()) {
			other.getType() -> this.getValue() == other.getValue()
			else -> false
		}
	}
	override fun hashCode(): Int {
		// For example, tag 1 with a null slot hashes to 31, and an empty item hashes to 0.
		return 31 * (this.getType() ?: 0) + (this.getValue()?.hashCode() ?: 0)
	}
	companion object {
		const val callScreenLayoutGridItem: Int = 0
		const val callScreenLayoutListItem: Int = 1
	}
}
