package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Keep stops minification from removing or renaming these constants.
 */
@Keep
enum class DurvAction {
	/**
	 * Перенесение ежегодного отпуска.
	 */
	MOVE_VACATION,
	/**
	 * Использование ежегодного отпуска
	 */
	TAKE_VACATION
}
