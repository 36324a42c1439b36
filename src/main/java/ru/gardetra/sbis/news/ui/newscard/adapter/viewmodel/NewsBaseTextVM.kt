package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.text.Spanned
import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.util.NewsWidgetBody

/**
 * Базовая модель данных для всех текстовых объектов (заголовок, текст, аудио и видео файлы)
 * с одним текстовым полем.
 *
 * @property text Текст.
 * @property widgetBody Текст в виде виджетов редактора.
 */
abstract class NewsBaseTextVM(type: String) : UniversalBindingItem(type) {
    /**
     * This public mutable field feeds equals and hashCode. Changing it after the item is stored or
     * diffed changes the item's identity.
     */
    @JvmField
    var text: Spanned? = null

    @JvmField
    var widgetBody: NewsWidgetBody? = null

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsBaseTextVM, this@NewsBaseTextVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means two different subclasses are never equal, even when their
        // text matches.
        if (javaClass != other?.javaClass) return false

        other as NewsBaseTextVM

        if (!CommonUtils.equals(text, other.text)) return false
        if (widgetBody != other.widgetBody) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0.
        return 31 * (text?.hashCode() ?: 0) + (widgetBody?.hashCode() ?: 0)
    }
}
