/*
 * Mutable value type of four fields with equals, hashCode and toString built over the same fields;
 * only date may be null.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

class Passport(
	var serial: String,
	var date: Date?,
	var code: String,
	var address: String
) {
	/**
	 * Empty strings and a null date.
	 */
	constructor() : this("", null, "", "")

	override fun equals(other: Any?): Boolean {
		// The class is final, so the is-check accepts only Passport itself, and null fails it too.
		if (other !is Passport) return false
		return serial == other.serial &&
			date == other.date &&
			code == other.code &&
			address == other.address
	}

	override fun hashCode(): Int {
		var result = 17
		result = 31 * result + serial.hashCode()
		result = 31 * result + (date?.hashCode() ?: 0)
		result = 31 * result + code.hashCode()
		result = 31 * result + address.hashCode()
		return result
	}

	override fun toString(): String {
		return "Passport{serial=$serial" +
			",date=$date" +
			",code=$code" +
			",address=$address" +
			"}"
	}
}
