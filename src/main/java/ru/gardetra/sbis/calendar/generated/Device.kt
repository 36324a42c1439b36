package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Keep stops minification from renaming these constants. DaysGroupFilter defaults to PHONE.
 */
@Keep
enum class Device {
	/**
	 * Телефон,имеет доступные интервалы экранов 'день','неделяп','неделяш'.
	 */
	PHONE,
	/**
	 * Планшет,имеет доступные интервалы экранов 'день','неделя','месяц'.
	 */
	TABLET
}
