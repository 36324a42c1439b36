package ru.gardetra.sbis.edo.additional_fields.decl.model.value

/**
 * Типы данных для списков верхнего уровня
 */
sealed class FaceListType {
    /** Контрагенты */
    object Contractor : FaceListType()

    /** Персоны */
    object Person : FaceListType()
}
