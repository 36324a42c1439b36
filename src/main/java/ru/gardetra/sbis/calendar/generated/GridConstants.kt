package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * A data class needs a constructor parameter, so dummy fills that role.
 */
@Keep
data class GridConstants(
	val dummy :Unit? = null
) {
    /**
     * Const values are inlined into callers. 34200 = 19 × 1800 and 18000 = 10 × 1800.
     */
    companion object {
	/**
	 * Количество рядов в обычной сетке рядов.
	 * Равно `9` * `3600` + `1800`.
	 * */
		const val NUMBER_OF_ROWS_IN_DEFAULT_REGULAR_GRID = 34200
	/**
	 * Количество рядов в динамической сетке рядов.
	 * Равно `5` * `3600`.
	 * */
		const val NUMBER_OF_ROWS_IN_DEFAULT_DYNAMIC_GRID = 18000
    /**
	 * Количество рядов в сетке построения событий.
	 * */
        const val NUMBER_OF_ROWS_IN_HMIN = 1800
    }
}
