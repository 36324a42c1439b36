package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.Model

/**
 * Состояние хоста временного кванта: шапка экрана.
 *
 * @property title          заголовок экрана.
 * @property useLargeTitle  показывать ли заголовок крупным шрифтом.
 * @property showBackButton показывать ли кнопку "Назад".
 */
@Parcelize
data class State(
    val title: PlatformSbisString,
    val useLargeTitle: Boolean,
    val showBackButton: Boolean
) : Parcelable {

    /** Преобразование состояния в модель вью [Model]. */
    fun toModel() = Model(title, useLargeTitle, showBackButton)
}
