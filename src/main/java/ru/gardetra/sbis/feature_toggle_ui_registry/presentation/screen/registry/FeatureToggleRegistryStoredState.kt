/*
 * Packs the registry's selected type filter and nullable search query into one Parcelable, so both
 * can be saved and restored together.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model.TypeFilter

@Parcelize
internal class FeatureToggleRegistryStoredState(
    val typeFilter: TypeFilter,
    val searchQuery: String?
) : Parcelable
