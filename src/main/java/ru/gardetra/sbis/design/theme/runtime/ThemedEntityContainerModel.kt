package ru.gardetra.sbis.design.theme.runtime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.background.SabyBackgroundModel

/**
 * Модель контейнера, внешний вид которого меняется в зависимости от темы.
 * @property theme тема
 * @property background бэкграунд
 */
@Parcelize
data class ThemedEntityContainerModel(
        val theme: ThemeModel,
        val background: SabyBackgroundModel,
) : Parcelable
