package ru.gardetra.sbis.edo_decl.passage.config

import android.os.Parcelable

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация UI компонента.
 *
 * @param showInitialProgressBar показать ли индикатор загрузки в начале открытия карточки
 * @param popoverAnchor id вью, по которой позиционируется всплывающее окно
 */
@Deprecated("Больше не используется")
@Parcelize
data class PassageUiConfig(
    val showInitialProgressBar: Boolean = false,
    @Deprecated("Больше не используется")
    @IdRes val popoverAnchor: Int? = null
) : Parcelable
