package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Состояние поля ввода награды
 *
 * @property value значение, которое введено в поле
 * @property validationMessage сообщение об ошибке валидации
 */
@Parcelize
data class InputFieldState(val value: Double?, val validationMessage: String? = null) : Parcelable {

    /**
     * Статус состояния
     */
    val validationStatus: ValidationStatus
        get() = if (validationMessage != null) {
            // Any non-null message, even an empty one, yields Error. Only null falls back to
            // Default with empty text.
            ValidationStatus.Error(validationMessage)
        } else {
            ValidationStatus.Default("")
        }
}
