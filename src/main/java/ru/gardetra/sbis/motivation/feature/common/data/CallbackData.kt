package ru.gardetra.sbis.motivation.feature.common.data

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Обобщенная структура для обработки сообщений от контроллеров
 */
class CallbackData<T : EnumWithValue>(
        val methodsFlagsUpdated: EnumFlags<T>,
        val syncMonths: ArrayList<Date>? = null,
        val errMsg: String? = null
)
