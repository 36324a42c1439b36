/*
 * Builds the client filter content fragment for a dialog by packing the chosen filter items and
 * the optional department and user identifiers into its arguments Bundle; because the creator is
 * Parcelable, it can itself be stored and restored.
 */
package ru.gardetra.sbis.clients_filters

import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

@Parcelize
internal class FiltersContentCreator(
    private val selectedItems: FilterSelectedItems,
    private val departmentId: ParcelUuid?,
    private val userId: ParcelUuid?
) : BaseContentCreator, Parcelable {

    override fun createFragment(): Fragment =
        ClientsFilterContent().apply {
            arguments = Bundle().apply {
                // The keys are bare strings, so whoever reads these arguments must use the same
                // spelling; a Bundle returns null for an unknown key.
                putParcelable("SELECTED_ITEMS", selectedItems)
                putParcelable("USER_DEPARTMENT", departmentId)
                putParcelable("USER_ID", userId)
            }
        }
}
