package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * тип отступления
 */
@Keep
enum class TimeOffType {
	/** отпуск оплачиваемый */
	WITH_PAY,
	/** отпуск неоплачиваемый */
	WITHOUT_PAY,
	/** отработка */
	WORKING_OFF
}
