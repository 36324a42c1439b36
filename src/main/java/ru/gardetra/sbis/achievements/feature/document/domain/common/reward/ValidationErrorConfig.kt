package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурации промежуточных данных для валидации вознаграждения.
 *
 * @property minInvalidMessageFactory фабрика для создания сообщения об ошибке, если введённое вознаграждение
 * уступает минимальному.
 *
 * @property maxInvalidMessageFactory фабрика для создания сообщения об ошибке, если введённое вознаграждение
 * превышает максимальное.
 */
@Parcelize
data class ValidationErrorConfig(
    val minInvalidMessageFactory: ((value: Double, min: Double, diff: Double) -> ValidationMessage)? = null,
    val maxInvalidMessageFactory: ((max: Double, diff: Double) -> ValidationMessage)? = null,
) : Parcelable
