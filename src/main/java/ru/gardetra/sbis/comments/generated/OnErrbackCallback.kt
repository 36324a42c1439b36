package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Событие ошибки загрузки
 * @property type Тип ошибки
 * @property message Текст ошибки
 * @property themeUuid Идентификатор темы
 */
@Keep
public abstract class OnErrbackCallback @JvmOverloads constructor(name: String = "") {
    /**
     * The name defaults to an empty string when the no-argument constructor is used.
     */
    public val name: String = name

    public fun name(): String = name

    /**
     * themeUuid may be null, so handlers must not assume a theme is known.
     */
    public abstract fun onEvent(
            type: ErrorType,
            message: String,
            themeUuid: UUID?
    )
}
