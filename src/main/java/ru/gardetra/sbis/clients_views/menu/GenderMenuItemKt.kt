/*
 * Holds the default gender option list and the mapping from GenderMenuItem to Gender.
 */
@file:JvmName("GenderMenuItemKt")

package ru.gardetra.sbis.clients_views.menu

import ru.gardetra.sbis.clients_feature.data.Gender

/**
 * A new list is built on each read; the leading null stands for an unspecified gender.
 */
internal val genderMenuItems
    get() = listOf(
        null,
        Gender.MALE,
        Gender.FEMALE
    )

internal fun GenderMenuItem.map(): Gender {
    return when (this) {
        GenderMenuItem.MALE -> Gender.MALE
        GenderMenuItem.FEMALE -> Gender.FEMALE
    }
}
