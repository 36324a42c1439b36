/*
 * Extension functions that hand each person or account model's surname, first name and, where
 * available, patronymic to PersonNameTemplate.format, always in that order; the JvmName annotation
 * exposes them to Java as static methods of PersonFormatUtils.
 */
@file:JvmName("PersonFormatUtils")

package ru.gardetra.sbis.persons.util

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.person_decl.profile.model.PersonName
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Форматирует фамилию и имя аккаунта по шаблону, отчество не передаётся.
 */
inline fun PersonalAccount.formatName(template: PersonNameTemplate) = template.format(surname, name)

/**
 * Unlike the PersonalAccount overload, this one also passes the patronymic, taken from the
 * user-prefixed fields.
 */
inline fun UserAccount.formatName(template: PersonNameTemplate) = template.format(userSurname, userName, userPatronymic)

/**
 * The receiver here is the imported person_decl PersonName; the fully qualified persons.PersonName
 * below is a distinct type, so the two overloads do not clash.
 */
inline fun PersonName.formatName(template: PersonNameTemplate) = template.format(lastName, firstName, patronymicName)

/**
 * То же для [ru.gardetra.sbis.persons.PersonName]: фамилия, имя, отчество.
 */
inline fun ru.gardetra.sbis.persons.PersonName.formatName(template: PersonNameTemplate) =
    template.format(lastName, firstName, patronymicName)
