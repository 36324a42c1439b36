package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Collection storage provider
 *
 * @param VIEW_MODEL view model
 * @param VIEW_MODEL_ID identifier type
 * @param FILTER filter type
 * @param ANCHOR anchor type
 */
@Keep
interface CollectionStorageProvider<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER, ANCHOR> {

    /**
     * Get storage
     * @param f filter
     * @param p pagination of the hierarchy levels
     * @return collection storage
     */
    operator fun get(f: FILTER, p: HierarchyPagination<VIEW_MODEL_ID, ANCHOR>): CollectionStorage<VIEW_MODEL, VIEW_MODEL_ID, FILTER>
}
