/*
 * Holds a phone and an email for password recovery, either of which may be null.
 */
package ru.gardetra.sbis.login.recovery.domain.datastructures

data class PasswordRecoveryWays(val phone: String?, val email: String?)
