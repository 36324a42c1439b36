/*
 * Names the PathModel pairing a PartlistVm id with a string-to-string HashMap.
 */
package ru.gardetra.sbis.call_history.generated

typealias PathModelOfIdOfPartlistVmMapOfStringString = ru.gardetra.sbis.service.generated.PathModel<IdOfPartlistVm, HashMap<String, String>>
