/*
 * Names the PathModel pairing a call-list id with a string-to-string HashMap.
 */
package ru.gardetra.sbis.call_history.generated

typealias PathModelOfIdOfCallListViewModelMapOfStringString = ru.gardetra.sbis.service.generated.PathModel<IdOfCallListViewModel, HashMap<String, String>>
