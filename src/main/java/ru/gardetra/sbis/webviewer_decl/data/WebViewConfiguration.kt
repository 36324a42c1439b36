package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

/**
 * Описание конфигурации представления веб вью.
 *
 * @param pageConfig        настройки содержимого веб вью
 * @param toolbarConfig     настройки тулбара
 * @param useCachedInstance возращает флаг на использование кэша веб вью между запусками
 * @param hasThrobber       true для отображения загрузочного индикатора
 * @param hasStubView       true для отображения заглушки при ошибках загрузки вью
 */

@Parcelize
data class WebViewConfiguration(
    val pageConfig: WebViewPageConfiguration = WebViewPageConfiguration(),
    val toolbarConfig: WebViewToolbarConfiguration? = null,
    val useCachedInstance: Boolean = true,
    val hasThrobber: Boolean = true,
    val hasStubView: Boolean = true
) : Parcelable {

    /**
     * getDefaultFullScreen sets only the toolbar, with a cross back button, a divider and the
     * given title, which may be null. Page settings, cached instance, throbber and stub view keep
     * their constructor defaults, so all three flags stay true.
     */
    companion object {
        /**
         * Возвращает конфигурацию, которая используется в приложении по умолчанию для WebViewFullScreenActivity
         * @param title - название для тулбара
         */
        @JvmStatic
        fun getDefaultFullScreen(
            title: String? = null,
        ) = WebViewConfiguration(
            toolbarConfig = WebViewToolbarConfiguration(
                title = title,
                backButtonType = BackButtonType.CROSS,
                hasDivider = true
            )
        )
    }
}
