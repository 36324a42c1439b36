package ru.gardetra.sbis.call_history.generated

/**
 * Тип диапазона
 */
enum class CallSearchSpanType {
	/**
	 * Диапазон в заголовке
	 */
	TITLE,
	/**
	 * Диапазон в подзаголовке
	 */
	SUBTITLE,
	/**
	 * Диапазон в теле
	 */
	BODY
}
