package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias ItemWithIndexOfDecoratedOfAbonentViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<DecoratedOfAbonentViewModel>
