/*
 * Holds a license's status, type and remaining days as plain integers.
 */
package ru.gardetra.sbis.cryptopro_config

data class LicenseInfo(
    val status: Int,
    val type: Int,
    val expiresInDays: Int
)
