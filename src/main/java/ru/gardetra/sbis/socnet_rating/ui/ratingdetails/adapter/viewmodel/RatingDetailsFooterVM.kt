package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.socnet_rating.BR

/**
 * Модель подвала группы авторов одной оценки: сколько авторов не показано.
 *
 * @param id идентификатор элемента.
 */
class RatingDetailsFooterVM(id: String) : BaseRatingDetailsItemVM(id) {

    /** Текст подвала. */
    var footerContent: String? = null

    override fun getViewType(): Int = VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingFooterVM, this@RatingDetailsFooterVM) }

    companion object {
        /** Тип элемента списка. */
        const val VIEW_TYPE = 2
    }
}
