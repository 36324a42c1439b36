package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Модель данных для кнопки внешнего перехода.
 *
 * @property link Ссылка для перехода.
 * @property linkTitle Заголовок открываемой страницы.
 */
class NewsOpenOutsideVM(val link: String) : UniversalBindingItem(NewsOpenOutsideVM::class.java.name) {

    var linkTitle: String? = null

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_OPEN_OUTSIDE

    override fun createBindingVariables(): SparseArray<Any> =
            SparseArray<Any>(1).apply {
                put(BR.NewsOpenOutsideVM, this@NewsOpenOutsideVM)
            }
}
