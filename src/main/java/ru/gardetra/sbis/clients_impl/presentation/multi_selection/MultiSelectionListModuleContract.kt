/*
 * Defines what a caller supplies to open the multi-selection client list. The data parameters give
 * a parent folder plus client identifiers as numeric ids or UUIDs, and the view parameters tune
 * the screen. Both are Parcelable, so they can be written into a Bundle.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.DisplayedField

internal interface MultiSelectionListModuleContract {

    fun createFragment(params: DataParams, viewParams: ViewParams): Fragment

    @Parcelize
    data class DataParams(
        val parentFolder: CrmClient.ClientFolder?,
        val ids: Set<Long>,
        val uuids: List<UUID>,
    ) : Parcelable {

        /**
         * Use this when only numeric ids are known; uuids becomes an empty list.
         */
        constructor(parentFolder: CrmClient.ClientFolder?, ids: Set<Long>) : this(
            parentFolder = parentFolder,
            ids = ids,
            uuids = emptyList(),
        )

        /**
         * Use this when only UUIDs are known; ids becomes an empty set. Overload resolution picks
         * this one by the List type, against the Set of the other constructor.
         */
        constructor(parentFolder: CrmClient.ClientFolder?, uuids: List<UUID>) : this(
            parentFolder = parentFolder,
            ids = emptySet(),
            uuids = uuids,
        )

    }

    @Parcelize
    data class ViewParams(
        val needHideOnScrollSearchPanel: Boolean,
        val displayedFields: List<DisplayedField>,
        val withFolders: Boolean,
    ) : Parcelable {

        companion object {

            /**
             * By default the search panel hides on scroll, no extra fields are displayed and
             * folders are left out.
             */
            fun default() = ViewParams(
                needHideOnScrollSearchPanel = true,
                displayedFields = listOf(),
                withFolders = false
            )
        }
    }
}
