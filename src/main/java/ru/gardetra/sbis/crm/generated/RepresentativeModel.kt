/*
 * Holds one representative record as a mutable data class in which every property has a default,
 * so it can be built with no arguments; @Keep stops code shrinkers from removing or renaming it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Each construction draws a fresh random id and new empty contactData and searchHighlights lists,
 * so two default-built instances differ by id.
 */
@Keep
data class RepresentativeModel(
    var id: UUID = UUID.randomUUID(),
    var pk: kotlin.Int? = null,
    var fullName: kotlin.String = "",
    var name: PersonName = PersonName(),
    var gender: GenderType? = null,
    var birthday: Date? = null,
    var position: kotlin.String = "",
    var decisionMaker: kotlin.Boolean = false,
    var comment: kotlin.String = "",
    var order: kotlin.Long? = null,
    var syncError: kotlin.String? = null,
    var contactData: ArrayList<ContactDataModel> = arrayListOf(),
    var searchHighlights: ArrayList<RepresentativeFieldHighlight> = arrayListOf(),
    var owner: OwnerKey = OwnerKey(),
    var person: UUID? = null
)
