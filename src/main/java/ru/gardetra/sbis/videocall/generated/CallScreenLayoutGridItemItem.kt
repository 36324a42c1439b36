/*
 * Represents one of three grid entry kinds, a participant with video, a participant without video
 * or a call on hold, tagged by storedType as 0, 1 or 2, or null when empty. The setValue overloads
 * clear every slot before storing, so only the chosen slot is filled. Typed getters throw on a tag
 * mismatch. getValue dispatches on the tag and returns null for an empty item, and equality and
 * hashing are built on getType and getValue.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class CallScreenLayoutGridItemItem {
	private var fieldCallScreenParticipantWithVideoLayoutGridItem: CallScreenParticipantWithVideoLayoutGridItem? = null
	private var fieldCallScreenParticipantWithoutVideoLayoutGridItem: CallScreenParticipantWithoutVideoLayoutGridItem? = null
	private var fieldCallScreenCallOnHoldLayoutGridItem: CallScreenCallOnHoldLayoutGridItem? = null
	/**
	 * Tag of the active slot, or null when nothing is set; it is public and mutable, so writing it
	 * directly changes which getter succeeds without touching the slots.
	 */
	var storedType: Int? = null
	fun isOfType(type: Int): Boolean {
		return storedType == type
	}
	/**
	 * Each setter retags as a side effect, so the tag is reset to null only after all three slots
	 * are nulled; moving that step earlier would leave it at 2.
	 */
	fun clear() {
		setFieldCallScreenParticipantWithVideoLayoutGridItem(null)
		setFieldCallScreenParticipantWithoutVideoLayoutGridItem(null)
		setFieldCallScreenCallOnHoldLayoutGridItem(null)
		storedType = null
	}
	fun getFieldCallScreenParticipantWithVideoLayoutGridItem(): CallScreenParticipantWithVideoLayoutGridItem? {
		// The check also fails on a null tag, so reading an empty item throws; test with the
		// matching is-method first.
		if (storedType != 0) { throw Exception("Variant type mismatch") }
		return fieldCallScreenParticipantWithVideoLayoutGridItem
	}
	/**
	 * Retags to 0 without nulling the other slots, so earlier values stay stored though their
	 * getters now throw; setValue clears first to avoid this.
	 */
	fun setFieldCallScreenParticipantWithVideoLayoutGridItem(value: CallScreenParticipantWithVideoLayoutGridItem?) {
		storedType = 0
		this.fieldCallScreenParticipantWithVideoLayoutGridItem = value
	}
	fun isCallScreenParticipantWithVideoLayoutGridItem(): Boolean {
		return this.isOfType(0)
	}
	fun setValue(value: CallScreenParticipantWithVideoLayoutGridItem) {
		this.clear()
		this.setFieldCallScreenParticipantWithVideoLayoutGridItem(value)
	}
	fun getFieldCallScreenParticipantWithoutVideoLayoutGridItem(): CallScreenParticipantWithoutVideoLayoutGridItem? {
		if (storedType != 1) { throw Exception("Variant type mismatch") }
		return fieldCallScreenParticipantWithoutVideoLayoutGridItem
	}
	fun setFieldCallScreenParticipantWithoutVideoLayoutGridItem(value: CallScreenParticipantWithoutVideoLayoutGridItem?) {
		storedType = 1
		this.fieldCallScreenParticipantWithoutVideoLayoutGridItem = value
	}
	fun isCallScreenParticipantWithoutVideoLayoutGridItem(): Boolean {
		return this.isOfType(1)
	}
	fun setValue(value: CallScreenParticipantWithoutVideoLayoutGridItem) {
		this.clear()
		this.setFieldCallScreenParticipantWithoutVideoLayoutGridItem(value)
	}
	fun getFieldCallScreenCallOnHoldLayoutGridItem(): CallScreenCallOnHoldLayoutGridItem? {
		if (storedType != 2) { throw Exception("Variant type mismatch") }
		return fieldCallScreenCallOnHoldLayoutGridItem
	}
	fun setFieldCallScreenCallOnHoldLayoutGridItem(value: CallScreenCallOnHoldLayoutGridItem?) {
		storedType = 2
		this.fieldCallScreenCallOnHoldLayoutGridItem = value
	}
	fun isCallScreenCallOnHoldLayoutGridItem(): Boolean {
		return this.isOfType(2)
	}
	fun setValue(value: CallScreenCallOnHoldLayoutGridItem) {
		this.clear()
		this.setFieldCallScreenCallOnHoldLayoutGridItem(value)
	}
	/**
	 * A null tag, or an unknown value written to storedType such as 5, yields null instead of
	 * throwing.
	 */
	fun getValue(): Any? {
		return when (storedType) {
			callScreenParticipantWithVideoLayoutGridItem -> getFieldCallScreenParticipantWithVideoLayoutGridItem()
			callScreenParticipantWithoutVideoLayoutGridItem -> getFieldCallScreenParticipantWithoutVideoLayoutGridItem()
			callScreenCallOnHoldLayoutGridItem -> getFieldCallScreenCallOnHoldLayoutGridItem()
			else -> null
		}
	}
	fun getType(): Int? {
		return storedType
	}
	override fun equals(other: Any?): Boolean {
		if (other !is CallScreenLayoutGridItemItem) {
			return false
		}
		// The branch matches only when both tags are equal, including both null, so two empty
		// items compare equal.
		return when (this.getType()) {
			other.getType() -> this.getValue() == other.getValue()
			else -> false
		}
	}
	override fun hashCode(): Int {
		// For example, tag 2 with a null slot gives 31 * 2 + 0 = 62, and an empty item gives 0.
		return 31 * (this.getType() ?: 0) + (this.getValue()?.hashCode() ?: 0)
	}
	companion object {
		const val callScreenParticipantWithVideoLayoutGridItem: Int = 0
		const val callScreenParticipantWithoutVideoLayoutGridItem: Int = 1
		const val callScreenCallOnHoldLayoutGridItem: Int = 2
	}
}
