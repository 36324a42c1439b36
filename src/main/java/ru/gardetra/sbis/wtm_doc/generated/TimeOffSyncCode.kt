/*
 * Lists sync outcome codes: none, general and logic errors, warnings needing further action, and
 * two time-off-specific errors.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Код ошибки синхронизации документа
 */
@Keep
enum class TimeOffSyncCode {
	NONE,
	ERROR_OTHER,
	ERROR_LOGIC,
	WARNING_NEED_TO_CONTINUE_DOCFLOW,
	WARNING_NEED_TO_CHOOSE_EXECUTOR,
	WARNING_NEED_SIGN,
	ERROR_ALLDAY_TIME_OFF_WITHOUT_PAY,
	ERROR_TIME_OFF_GREATER_THAN_WORKDAY,
}
