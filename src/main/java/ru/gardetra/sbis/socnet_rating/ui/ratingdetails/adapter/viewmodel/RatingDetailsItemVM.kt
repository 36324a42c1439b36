package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.socnet.generated.ActionAuthorAnchor
import ru.gardetra.sbis.socnet_rating.BR

/**
 * Модель автора действия в списке деталей рейтинга.
 *
 * @param id идентификатор элемента (uuid автора).
 * @property personData данные для аватара автора.
 */
class RatingDetailsItemVM(id: String, val personData: PersonData) : BaseRatingDetailsItemVM(id) {

    /** Имя автора. */
    var personName: String? = null

    /** Должность автора, показывается при отсутствии комментария. */
    var personDepartment: String? = null

    /** Комментарий к оценке. */
    var comment: String? = null

    /** Якорь автора для постраничной загрузки. */
    var anchor: ActionAuthorAnchor? = null

    override fun getViewType(): Int = VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.RatingDetailsVM, this@RatingDetailsItemVM) }

    companion object {
        /** Тип элемента списка. */
        const val VIEW_TYPE = 0
    }
}
