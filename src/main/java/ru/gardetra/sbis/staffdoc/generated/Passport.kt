package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Представление паспорта.
 */
@Keep
data class Passport(

    var serial: String = "",

    var date: Date? = null,

    var code: String = "",

    var address: String = ""
) {}
