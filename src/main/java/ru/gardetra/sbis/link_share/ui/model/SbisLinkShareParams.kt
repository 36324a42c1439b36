package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры компонента
 *
 * @param links Данные о ссылке
 * @param title Заголовок компонента на основной вьюшке
 * @param mode Режим отображения данных
 * @param customMenuItem Дополнительные пункты меню
 * @param customBackButtonAction Собственное действие по кнопке "назад"
 * @param customCloseContainerAction Собственное действие закрытия контейнера
 * @param openLinkInWebView При переходе по ссылке из нативного сообщения, открывать её во WebView или из приложения
 * @param defaultItemsVisibility Флаги для делегирования показа дефолтных пунктов отправителю
 */
@Parcelize
data class SbisLinkShareParams(
    val links: List<SbisLinkShareLink>,
    val title: String = "",
    val mode: SbisLinkShareMode = SbisLinkShareMode.ON_MOVABLE_PANEL,
    val customMenuItem: List<SbisLinkShareCustomMenuItem> = emptyList(),
    val customBackButtonAction: (() -> (Unit))? = null,
    val customCloseContainerAction: (() -> Unit)? = null,
    val openLinkInWebView: Boolean = false,
    val defaultItemsVisibility: DefaultItemsVisibility = DefaultItemsVisibility()
) : Parcelable
