package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Типы нарушений.
 */
@Keep
enum class VSViolationType {

/**
 * Не все дни распределены.
 */
NOT_ALL_DAYS_ALLOCATED,

/**
 * Нет 14-дневного периода.
 */
NO_14_DAY_PERIOD,

/**
 * С нежелательными периодами.
 */
WITH_UNWANTED_PERIODS
}
