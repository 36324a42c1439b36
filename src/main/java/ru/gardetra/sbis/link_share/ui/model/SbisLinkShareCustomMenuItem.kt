package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Блок дополнительных пунктов меню "Поделиться ссылкой".
 *
 * @param title заголовок блока, пустой - без заголовка
 * @param items пункты блока
 */
@Parcelize
data class SbisLinkShareCustomMenuItem(
    val title: String = "",
    val items: List<SbisLinkShareMenuItemModel> = emptyList()
) : Parcelable
