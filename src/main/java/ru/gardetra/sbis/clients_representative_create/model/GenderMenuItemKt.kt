@file:JvmName("GenderMenuItemKt")

package ru.gardetra.sbis.clients_representative_create.model

import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Метод мапит [GenderMenuItem] -> [Gender].
 *
 * @param item элемент меню выбора пола представителя
 *
 * @return пол представителя
 */
internal fun map(item: GenderMenuItem): Gender = when (item) {
    // This when is exhaustive, so a new menu entry will not compile until it is mapped here.
    GenderMenuItem.MALE -> Gender.MALE
    GenderMenuItem.FEMALE -> Gender.FEMALE
}
