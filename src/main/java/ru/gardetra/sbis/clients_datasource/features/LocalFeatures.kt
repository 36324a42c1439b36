/*
 * Declares an internal holder whose only member is a private scope name.
 */
package ru.gardetra.sbis.clients_datasource.features

internal object LocalFeatures {
    private const val SCOPE = "Clients"
}
