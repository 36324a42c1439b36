package ru.gardetra.sbis.calendar.events.plan_vacation.data

/**
 * Возможные действия в toolbar.
 */
internal enum class PlanVacationBtnToolbar(
    val optionIconVisibility: Boolean,
    val acceptVisibility: Boolean,
    val revertIconVisibility: Boolean
    ) {
    /** Показать просмотр карточки. */
    VIEW_CARD(
        optionIconVisibility = true,
        acceptVisibility = false,
        revertIconVisibility = false
    ),

    /** Показать шторку редактирования дат. */
    EDIT_CARD(
        optionIconVisibility = false,
        acceptVisibility = false,
        revertIconVisibility = false
    ),

    /** Показать просмотр карточки в случае изменений на сервере. */
    HAVE_CHANGE_CARD(
        optionIconVisibility = false,
        acceptVisibility = true,
        revertIconVisibility = true
    )
}
