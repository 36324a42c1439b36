/*
 * Names SelectionData specialised to PartlistVm ids, used by the settings alias.
 */
package ru.gardetra.sbis.call_history.generated

typealias SelectionDataOfIdOfPartlistVm = ru.gardetra.sbis.service.generated.SelectionData<IdOfPartlistVm>
