/*
 * Feature contract that builds a representative card fragment for a UUID and client name.
 */
package ru.gardetra.sbis.clients_representative_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface ClientsRepresentativeCardFeature : Feature {

    fun getRepresentativeCardFragment(uuid: UUID, clientName: String): Fragment
}
