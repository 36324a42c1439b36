package ru.gardetra.sbis.person_card.features.utils

/**
 * Разделитель для превью контактов в строке описания группы.
 */
const val CONTACTS_GROUP_JOIN_SEPARATOR = ", "
