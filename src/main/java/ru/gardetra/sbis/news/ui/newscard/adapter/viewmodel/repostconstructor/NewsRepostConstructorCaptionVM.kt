/*
 * List item for the repost constructor caption, shown under view type 18 and bound to its layout
 * as itself through one binding variable, with its text held in an observable field.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import android.util.SparseArray
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Виртуальная модель для заголовка карточки.
 *
 */
class NewsRepostConstructorCaptionVM : UniversalBindingItem(NewsRepostConstructorCaptionVM::class.java.name) {

    override fun getViewType() = 18

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.NewsRepostCaptionCommentVM, this@NewsRepostConstructorCaptionVM)
    }

    var text: ObservableField<String> = ObservableField()

    /**
     * All instances are equal whatever their text, which matches the constant hash.
     */
    override fun equals(other: Any?) = other is NewsRepostConstructorCaptionVM

    override fun hashCode() = 0

}
