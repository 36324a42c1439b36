/*
 * Fixes HierarchyCollectionObserver to CallSettingsItemViewModel items with ParcelableTuple2<UUID,
 * Boolean> keys, adding no members of its own.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
public interface HierarchyCollectionObserverOfCallSettingsItemViewModel : HierarchyCollectionObserver<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
}
