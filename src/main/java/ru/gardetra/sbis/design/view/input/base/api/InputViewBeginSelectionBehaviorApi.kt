package ru.gardetra.sbis.design.view.input.base.api

/**
 * API поведения выделения при начале редактирования.
 */
interface InputViewBeginSelectionBehaviorApi {

    /** Выделять ли весь текст при получении фокуса. */
    var isSelectAllOnBeginEditing: Boolean
}
