package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias SettingsOfIdOfAbonentViewModelSelectionDataOfIdOfAbonentViewModel = ru.gardetra.sbis.service.generated.Settings<IdOfAbonentViewModel, SelectionDataOfIdOfAbonentViewModel>
