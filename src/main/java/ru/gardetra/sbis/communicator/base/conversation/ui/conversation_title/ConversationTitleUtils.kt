/*
 * Holds the separator constants, the ellipsis character and two PersonName formatters used to
 * build participant titles.
 */
package ru.gardetra.sbis.communicator.base.conversation.ui.conversation_title

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.PersonName

internal const val COMMA = ','
internal const val DOT = '.'
internal val ELLIPSIZE_CHAR = "\u2026"
/**
 * Both formatters pass the last, first and patronymic names to their template in that order.
 */
internal fun PersonName.getSURNAME_NAME(): String = PersonNameTemplate.SURNAME_NAME.format(
    lastName,
    firstName,
    patronymicName
)
internal fun PersonName.getSURNAME_N(): String = PersonNameTemplate.SURNAME_N.format(
    lastName,
    firstName,
    patronymicName
)
