package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.socnet_rating.BR

/**
 * Модель подзаголовка группы авторов одной оценки.
 *
 * @param id идентификатор элемента.
 */
class RatingDetailsSubheaderVM(id: String) : BaseRatingDetailsItemVM(id) {

    /** Текст подзаголовка. */
    var subheaderContent: CharSequence? = null

    override fun getViewType(): Int = VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingDetailsSubheaderVM, this@RatingDetailsSubheaderVM) }

    companion object {
        /** Тип элемента списка. */
        const val VIEW_TYPE = 1
    }
}
