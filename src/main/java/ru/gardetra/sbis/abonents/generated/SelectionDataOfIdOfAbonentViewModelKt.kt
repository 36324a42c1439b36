package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias SelectionDataOfIdOfAbonentViewModel = ru.gardetra.sbis.service.generated.SelectionData<IdOfAbonentViewModel>
