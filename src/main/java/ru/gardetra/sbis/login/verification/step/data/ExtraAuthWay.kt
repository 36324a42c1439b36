/*
 * Lists the extra authentication ways a user may be asked to provide.
 */
package ru.gardetra.sbis.login.verification.step.data

enum class ExtraAuthWay { LOGIN, PHONE }
