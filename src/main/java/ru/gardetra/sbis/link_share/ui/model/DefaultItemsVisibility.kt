package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель, которая определяет нужно ли добавить
 * определенные элементы в список SbisLinkShareMenuItemModel
 *
 *@param isQrVisible - требуется ли добавить элемент отображения QR
 *@param isOpenInBrowserVisible - требуется ли добавить элемент открытия в браузере
 *
 */
@Parcelize
data class DefaultItemsVisibility(
    val isQrVisible: Boolean = true,
    val isOpenInBrowserVisible: Boolean = true
) : Parcelable
