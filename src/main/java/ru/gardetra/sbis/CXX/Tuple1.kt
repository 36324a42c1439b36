/*
 * Single mutable value; equality, hashing and copy follow field0.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
data class Tuple1<T>(var field0: T)
