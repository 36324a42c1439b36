/*
 * A mutable holder for one person's profile card, with identity, name and photo, job and
 * department details, contacts, social links and display flags. Every property has a default, so
 * an instance can be built with no arguments and filled in by assignment. As a data class, its
 * equality, hashCode, copy and toString cover all the listed properties.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The androidx Keep annotation tells the Android shrinker to retain this class and its members, so
 * code that reaches them by name at runtime still finds them.
 */
@Keep
data class PersonCard (
    var personUuid: UUID = UUID(0L, 0L),
    var name: FullName = FullName(),
    var photoUrl: String? = null,
    var gender: Gender = Gender.MALE,
    var privatePersonId: Long? = null,
    var birthday: String? = null,
    var age: String? = null,
    var country: String = "",
    var city: String? = null,
    var workplace: String? = null,
    var info: String? = null,
    var company: String? = null,
    var department: String? = null,
    var fullDepartment: String? = null,
    var workPosition: String? = null,
    var experiencePrefix: String? = null,
    var experience: String? = null,
    var experienceField: String? = null,
    var dismissalField: String? = null,
    var contacts: java.util.ArrayList<Contact> = arrayListOf(),
    var sortedContacts: java.util.ArrayList<java.util.ArrayList<Contact>> = arrayListOf(),
    var socialNetworks: java.util.ArrayList<SocialNetwork> = arrayListOf(),
    var isStubPhoto: Boolean = false,
    var personUrl: String = "",
    var dominantColor: String = "",
    var isDarkTheme: Boolean = false,
    var isSubscribed: Boolean = false,
    var additionalInfo: AdditionalInfo? = null,
    var hasPermission: Boolean? = null,
    var isGphContract: Boolean = false
)
