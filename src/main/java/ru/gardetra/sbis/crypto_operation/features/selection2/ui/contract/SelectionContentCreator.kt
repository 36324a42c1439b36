/*
 * Builds the selection dialog's fragment. The selection data and policies are put into a bundle,
 * the bundle is stored in IntentBundleBuffer under a fresh random UUID, and
 * SelectionFragment.create receives only that UUID.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.contract

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class SelectionContentCreator(
    private val selectionData: SelectionData,
    private val policies: List<SelectionPolicy>
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        // Each call makes a new UUID, so every fragment this creator builds gets its own buffer
        // entry.
        val dataUUID = UUID.randomUUID()
        // The policies are copied into an ArrayList so that bundleOf is given a concrete list
        // class.
        val fragmentArguments = bundleOf(
            SELECTION_DATA_KEY to selectionData,
            SELECTION_POLICIES_KEY to ArrayList(policies)
        )
        // The push must happen before the fragment is created, because the fragment is handed only
        // the key to this bundle.
        IntentBundleBuffer.push(dataUUID, fragmentArguments)
        return SelectionFragment.create(dataUUID)
    }

    /**
     * These are the keys for the two entries in the pushed bundle.
     */
    private companion object {

        const val SELECTION_DATA_KEY = "SELECTION_DATA_KEY"

        const val SELECTION_POLICIES_KEY = "SELECTION_POLICIES_KEY"
    }
}
