/*
 * Hands out one subdocs component per fragment, keyed in the fragment's ViewModel store, so a
 * later call with the same key returns the stored instance instead of building a new one. Only on
 * a miss does the factory build SubdocsComponentImpl from the shared repository, a new
 * SubdocsFactory and the customization.
 */
package ru.gardetra.sbis.subdocs.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.tasks.feature.SubdocsComponent
import ru.gardetra.sbis.tasks.feature.SubdocsCustomization
import ru.gardetra.sbis.tasks.feature.SubdocsFeature

internal class SubdocsFeatureImpl(private val repository: DocumentRepository) : SubdocsFeature {

    override fun getOrCreateComponent(
        fragment: Fragment,
        documentUuid: UUID,
        ownerFaceUuid: UUID,
        customization: SubdocsCustomization,
        keyPrefix: String
    ): SubdocsComponent {
        // The key is "$keyPrefix-$documentUuid-$ownerFaceUuid". Changing any part gives a separate
        // component, while on a hit the passed customization is ignored.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // requireContext() throws if the fragment is not attached to a context.
                    return SubdocsComponentImpl(
                        documentUuid,
                        ownerFaceUuid,
                        repository,
                        SubdocsFactory(fragment.requireContext()),
                        customization
                    ) as T
                }
            }
        ).get(
            "$keyPrefix-$documentUuid-$ownerFaceUuid",
            SubdocsComponentImpl::class.java
        )
    }
}
