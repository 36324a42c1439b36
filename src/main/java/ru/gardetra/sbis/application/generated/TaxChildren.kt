/*
 * Mutable value type for a child entry: a name, a nullable birth date, an order number and a
 * TaxChildTypeFlags set, compared and hashed over all four.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

import ru.gardetra.sbis.CXX.EnumFlags

class TaxChildren(
	var fullName: String,
	var birthDate: Date?,
	var order: Int,
	var type: EnumFlags<TaxChildTypeFlags>
) {
	/**
	 * Defaults to no flags set, order 0 and a null birth date.
	 */
	constructor() : this("", null, 0, EnumFlags<TaxChildTypeFlags>(0L))

	override fun equals(other: Any?): Boolean {
		if (other !is TaxChildren) return false
		return fullName == other.fullName &&
			birthDate == other.birthDate &&
			order == other.order &&
			type == other.type
	}

	override fun hashCode(): Int {
		var result = 17
		result = 31 * result + fullName.hashCode()
		result = 31 * result + (birthDate?.hashCode() ?: 0)
		// An Int is its own hash, so order is added directly.
		result = 31 * result + order
		result = 31 * result + type.hashCode()
		return result
	}

	override fun toString(): String {
		return "TaxChildren{fullName=$fullName" +
			",birthDate=$birthDate" +
			",order=$order" +
			",type=$type" +
			"}"
	}
}
