package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Колбэк события скролла к полю Дополнительных полей.
 */
@Keep
abstract class ScrollToFieldCallback(val name: String = "") {
    /**
     * Обработчик события скролла к полю.
     * @param fieldId идентификатор поля, к которому скроллится.
     * @param reason причина скролла.
     */
    abstract fun onEvent(fieldId: UUID, reason: ScrollEventReason)
    /**
     * Возвращает имя колбэка.
     */
    fun name(): String {
        // Returns the name given at construction; an empty string when none was passed.
        return name
    }
}
