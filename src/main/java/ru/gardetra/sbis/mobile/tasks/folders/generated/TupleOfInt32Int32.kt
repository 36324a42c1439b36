/*
 * Gives a pair of two Int values the alias TurnToMinutestuple.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import ru.gardetra.sbis.CXX.ParcelableTuple2

typealias TurnToMinutestuple = ParcelableTuple2<Int, Int>
