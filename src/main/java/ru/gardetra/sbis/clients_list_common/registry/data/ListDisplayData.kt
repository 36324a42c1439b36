/*
 * Parcelable set of options for showing a clients list, from view parameters to an optional
 * selection mode.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_registry.RegistryItemCase

/**
 * Parcelize generates the writing and reading of these constructor properties, so each property
 * type must itself be parcelable.
 */
@Parcelize
data class ListDisplayData(
    val viewParams: ClientsViewParams,
    val registryItemCase: RegistryItemCase,
    val shouldShowFiltering: Boolean,
    val availableFolders: Boolean,
    val selectionMode: SelectionMode?
) : Parcelable
