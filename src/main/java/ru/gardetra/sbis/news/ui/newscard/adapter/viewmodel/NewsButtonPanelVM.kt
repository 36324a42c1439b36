/*
 * Adapter item for the news card's web-view button panel; it exposes itself to data binding and
 * compares by its button data.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData

/**
 * Модель данных панели с кнопкой, открывающей веб-страницу.
 *
 * @property webViewButtonData данные кнопки.
 */
class NewsButtonPanelVM(
    val webViewButtonData: WebViewButtonData
) : UniversalBindingItem(NewsButtonPanelVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_BUTTON_PANEL

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsButtonPanelVM, this@NewsButtonPanelVM)
        }

    /**
     * Identity rests only on webViewButtonData, so two panels with equal data are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is NewsButtonPanelVM && webViewButtonData == other.webViewButtonData)

    override fun hashCode(): Int = webViewButtonData.hashCode()
}
