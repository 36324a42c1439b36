/*
 * Aliases ParcelableTuple1<String>, a one-string tuple, as the mail identifier type.
 */
package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1

typealias IdOfMail = ParcelableTuple1<String>
