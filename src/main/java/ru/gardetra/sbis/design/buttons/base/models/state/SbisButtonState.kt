package ru.gardetra.sbis.design.buttons.base.models.state

/**
 * Перечисление состояний кнопки Sbis.
 */
public enum class SbisButtonState {
    /** Кнопка активна. */
    ENABLED,

    /** Кнопка неактивна. */
    DISABLED,

    /** Кнопка находится в промежуточном состоянии. */
    IN_PROGRESS;

    /**
     * Сопоставить состояние кнопки доступности.
     *
     * @return true - доступно, false - недоступно, null - промежуточное состояние.
     */
    public fun mapStateToAvailability(): Boolean? {
        // The when has no else branch, so adding a state stops compilation until it is mapped
        // here.
        return when (this) {
            ENABLED -> true
            DISABLED -> false
            IN_PROGRESS -> null
        }
    }
}
