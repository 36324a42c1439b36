/*
 * Mutable data class pairing photo and name strings, with defaults allowing no-argument
 * construction.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep

@Keep
data class PhotoData (var photo: String = "", var name: String = "")
