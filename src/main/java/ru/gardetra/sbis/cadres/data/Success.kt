/*
 * Single shared status for results that loaded without a controller error.
 */
package ru.gardetra.sbis.cadres.data

internal object Success : StatusType()
