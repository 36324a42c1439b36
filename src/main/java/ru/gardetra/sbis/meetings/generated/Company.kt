package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Company model
 * @param id company id
 * @param name company name
 * @param fullDescription full company description
 * @param address company address
 * @param photoUrl company photo url
 * @param webUrl link to company web site
 */
@Keep
data class Company(
        var id: Long,
        var name: String = "",
        var fullDescription: String = "",
        var address: String = "",
        var photoUrl: String = "",
        var webUrl: String = ""
)
