package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги, влияющие на синхронизацию документа
 */
@Keep
enum class TimeOffSyncFlagsFlags: EnumWithValue {
	/**
	 * Пропустить проверки периодов при синхронизации.
	 */
	SKIP_CHECK_PERIODS {
		// Bit value 1; a TimeOffSyncFlags of 1 means only this flag is set.
		override val value: Long = 1
	}
}
