/*
 * Holds an error's text and numeric code in mutable fields, with a readable string form and an
 * empty default.
 */
package ru.gardetra.sbis.communicator.generated

class MessageErrorResult(
		var errorText: String,
		var errorCode: Int) {

	/**
	 * Text "Bad" with code 5 renders as MessageErrorResult{errorText=Bad,errorCode=5}.
	 */
	override fun toString(): String {
		val _sb = StringBuilder()
		_sb.append("MessageErrorResult{")
		_sb.append("errorText=").append(errorText)
		_sb.append(",errorCode=").append(errorCode)
		_sb.append("}")
		return _sb.toString()
	}

	constructor() : this(
														   "", 0)
}
