package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Тип события контроллера.
 */
@Keep
enum class EventType
