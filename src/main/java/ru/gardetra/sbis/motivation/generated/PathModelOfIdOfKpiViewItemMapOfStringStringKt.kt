package ru.gardetra.sbis.motivation.generated

/**
 * Only the first type argument stays free; the id and search field types are nullable.
 */
typealias PathModel<T0> = PathModel_Base<T0?, ru.gardetra.sbis.motivation.generated.IdOfKpiViewItem?, MapOfStringString, ru.gardetra.sbis.motivation.generated.PathModelOfIdOfKpiViewItemMapOfStringStringSearchFields?>
