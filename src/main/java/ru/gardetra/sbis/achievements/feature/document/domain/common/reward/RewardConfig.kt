package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Настройки реворда в феатуре.
 *
 * @property hint     подсказка для поля
 * @property maxLength максимальная длина наград
 */
@Parcelize
data class RewardConfig(
    @StringRes val hint: Int,
    val maxLength: Int
) : Parcelable
