/*
 * Names Settings specialised to PartlistVm ids and their selection data.
 */
package ru.gardetra.sbis.call_history.generated

typealias SettingsOfIdOfPartlistVmSelectionDataOfIdOfPartlistVm = ru.gardetra.sbis.service.generated.Settings<IdOfPartlistVm, SelectionDataOfIdOfPartlistVm>
