/*
 * Aliases ParcelableTuple1<String> as the identifier used for message configurations.
 */
package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.CXX.ParcelableTuple1

typealias IdOfMessageConfiguration = ParcelableTuple1<String>
