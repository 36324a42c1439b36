/*
 * Sealed set of tab kinds for a person card, so a when over it can cover every case; only Badge
 * carries data.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.data

import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Type of tab in person card
 */
sealed class PersonCardTabType {

    object PersonCard : PersonCardTabType()

    object Tasks : PersonCardTabType()

    object EmplRecordbook : PersonCardTabType()

    object Salary : PersonCardTabType()

    object Kpi : PersonCardTabType()

    object Ratings : PersonCardTabType()

    /**
     * A class, not an object, so each instance can hold its own optional filter args.
     */
    class Badge(val args: BadgesListFeature.BadgesListFilterOpenArgs? = null) : PersonCardTabType()
}
