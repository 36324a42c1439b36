package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс для конфигурации панели WebView.
 *
 * @property title Заголовок.
 * @property subTitle Подзаголовок.
 * @property shouldShowSubtitle Должен ли показываться подзаголовок.
 * @property titleSize Размер заголовка.
 * @property backButtonType Тип кнопки навигации.
 * @property shouldShowShareButton Показывать кнопку шаринга ссылки в действиях.
 * @property showToolbar Должна ли быть видна панель.
 * @property hasDivider Есть ли разделитель под панелью.
 */
@Parcelize
data class WebViewToolbarConfiguration(
    val title: String? = null,
    val subTitle: String? = null,
    val shouldShowSubtitle: Boolean = true,
    val titleSize: TitleSize = TitleSize.SMALL,
    val backButtonType: BackButtonType = BackButtonType.ARROW,
    val shouldShowShareButton: Boolean = false,
    val showToolbar: Boolean = true,
    val hasDivider: Boolean = false,
) : Parcelable
