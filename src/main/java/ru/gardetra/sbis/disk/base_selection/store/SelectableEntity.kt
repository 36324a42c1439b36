package ru.gardetra.sbis.disk.base_selection.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент выборки.
 *
 * @property id идентификатор
 * @property iconAsset иконка
 * @property title заголовок
 */
@Parcelize
data class SelectableEntity(
    val id: String,
    val iconAsset: SabyFontIcon,
    val title: String
) : Parcelable
