/*
 * Declares a store that exposes filter changes as a Flow, with a lookup that resolves it from a
 * fragment through findStore.
 */
package ru.gardetra.sbis.video_monitoring_common.data

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.video_monitoring_decl.model.CollectionFilter

/**
 * Стор с параметрами фильтра.
 */
interface CollectionFilterStore {
    /**
     * Хранит последние изменения фильтра.
     */
    val filterChangedEventsFlow: Flow<CollectionFilter>

    companion object {
        // Возвращает null, если стор не найден.
        fun find(fragment: Fragment): CollectionFilterStore? {
            return try {
                // Any exception from the lookup or the cast yields null instead of propagating.
                fragment.findStore(CollectionFilterStore::class).value as CollectionFilterStore
            } catch (e: Exception) {
                null
            }
        }
    }
}
