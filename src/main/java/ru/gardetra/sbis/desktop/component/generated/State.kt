/*
 * Enumerates six component states, from draft, rework and moderation through approved and
 * withdrawn to updating.
 */
package ru.gardetra.sbis.desktop.component.generated

import androidx.annotation.Keep

@Keep
enum class State {
    /**
     * черновик
     */
    DRAFT,

    /**
     * доработка
     */
    REWORK,

    /**
     * на модерации
     */
    MODERATION,

    /**
     * утверждено
     */
    APPROVED,

    /**
     * отозвано
     */
    WITHDRAWN,

    /**
     * Обновление
     */
    ON_UPDATE,
}
