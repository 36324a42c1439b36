package ru.gardetra.sbis.consultations.generated

/**
 * @generated
 */
typealias ItemWithIndexOfOperatorViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<OperatorViewModel>
