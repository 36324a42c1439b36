package ru.gardetra.sbis.call_history.generated

/**
 * Диапазон поиска
 */
class CallSearchSpan {
	/**
	 * Тип диапазона
	 */
	var type: CallSearchSpanType
	/**
	 * Начало диапазона
	 */
	var start: Int
	/**
	 * Конец диапазона
	 */
	var end: Int

	/**
	 * Диапазон поиска
	 * @param type Тип диапазона
	 * @param start Начало диапазона
	 * @param end Конец диапазона
	 */
	constructor(
		type: CallSearchSpanType,
		start: Int,
		end: Int
	) {
		// start and end are stored as given: nothing forces start <= end or non-negative values.
		// The no-argument constructor gives an empty TITLE span at 0..0.
		this.type = type
		this.start = start
		this.end = end
	}

	/**
	 * Пустой диапазон в заголовке
	 */
	constructor() : this(CallSearchSpanType.TITLE, 0, 0)

	override fun equals(other: Any?): Boolean {
		return other is CallSearchSpan &&
			type == other.type &&
			start == other.start &&
			end == other.end
	}

	/**
	 * For start = 2 and end = 5, the last two steps are hash = 31 * hash + 2, then hash = 31 *
	 * hash + 5.
	 */
	override fun hashCode(): Int {
		var hash = 17
		hash = 31 * hash + type.hashCode()
		hash = 31 * hash + start
		hash = 31 * hash + end
		return hash
	}

	override fun toString(): String {
		var str = "CallSearchSpan{"
		str += "type=$type"
		str += ",start=$start"
		str += ",end=$end"
		str += "}"
		return str
	}
}
