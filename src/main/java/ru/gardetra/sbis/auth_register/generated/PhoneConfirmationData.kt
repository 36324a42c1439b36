/*
 * Phone confirmation reuses ConfirmationData; both names refer to one type.
 */
package ru.gardetra.sbis.auth_register.generated

typealias PhoneConfirmationData = ConfirmationData
