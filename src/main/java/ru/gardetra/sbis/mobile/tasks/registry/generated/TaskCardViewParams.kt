package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Настройки Протокола для открытия в режиме печатной формы или просмотра (для редактирования).
 *
 */
@Keep
data class TaskCardViewParams(
        /** Режим открытия печатной формы Протокола. True - печатная форма с возможностью подписания. */
        var editingMode: Boolean = false,
        /** Вид печатной формы Протокола. True - простой, False - расширенный */
        var simplePrintForm: Boolean = false,
        /** ID вложения протокола */
        var additionalFieldsZoneId: UUID?= null
)
