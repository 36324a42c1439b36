package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel

/**
 * Модель экрана лучших авторов по оценкам.
 */
class TopAuthorsRatingDetailsVM {

    /** Элементы списка: подзаголовки, авторы и подвалы групп. */
    var itemList: List<BaseRatingDetailsItemVM> = emptyList()
}
