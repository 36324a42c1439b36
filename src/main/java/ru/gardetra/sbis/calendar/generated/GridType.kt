package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * The two default row counts in GridConstants are named for these kinds.
 */
@Keep
enum class GridType {
	/**
	 * Условно фиксированная сетка.
	 * */
	REGULAR,
	/**
	 * Полностью динамическая сетка.
	 * */
	DYNAMIC
}
