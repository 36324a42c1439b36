package ru.gardetra.sbis.design.profile_decl.titleview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Элемент заголовка со списком фото.
 *
 * @property data фото.
 * @property titleText заголовок (например, имя).
 * @property subTitleText подзаголовок (например, должность).
 */
@Parcelize
data class TitleViewItem @JvmOverloads constructor(
    val data: PhotoData,
    val titleText: CharSequence? = null,
    val subTitleText: CharSequence? = null
) : Parcelable
