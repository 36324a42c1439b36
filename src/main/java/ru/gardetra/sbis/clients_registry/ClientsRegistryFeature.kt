/*
 * Defines the clients registry as a pluggable feature whose screen other code obtains as a
 * Fragment.
 */
package ru.gardetra.sbis.clients_registry

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича реестра клиентов.
 */
interface ClientsRegistryFeature : Feature {

    val clientsRegistryFragment: Fragment
}
