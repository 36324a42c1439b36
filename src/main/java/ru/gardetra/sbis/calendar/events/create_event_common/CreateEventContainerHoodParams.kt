package ru.gardetra.sbis.calendar.events.create_event_common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Является [Parcelable] оберткой над параметрами шапки хоста.
 *
 * @property title заголовок хоста.
 * @property subtitle подзаголовок хоста.
 * @property icon иконка хоста. Может быть нулевой.
 * @property iconColor цвет иконки хоста.
 */
@Parcelize
data class CreateEventContainerHoodParams(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: SabyFontIcon? = null,
    val iconColor: SbisColor? = null,
): Parcelable
