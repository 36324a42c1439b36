/*
 * Key of a CallListViewModel item: a one-element tuple holding a UUID.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

typealias IdOfCallListViewModel = ParcelableTuple1<UUID>
