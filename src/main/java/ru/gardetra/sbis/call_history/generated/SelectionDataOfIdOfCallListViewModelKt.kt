/*
 * Names SelectionData specialised to ids of the call-list view model.
 */
package ru.gardetra.sbis.call_history.generated

typealias SelectionDataOfIdOfCallListViewModel = ru.gardetra.sbis.service.generated.SelectionData<IdOfCallListViewModel>
