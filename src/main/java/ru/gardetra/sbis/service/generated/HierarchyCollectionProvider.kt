package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Сервис, формирующий иерархические коллекции по фильтру и параметрам страницы.
 *
 * @param VIEW_MODEL view model type
 * @param VIEW_MODEL_ID view model identifier type
 * @param FILTER filter type
 * @param ANCHOR pagination anchor type
 */
@Keep
interface HierarchyCollectionProvider<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER, ANCHOR> {

    /**
     * Get
     * @param f filter
     * @param p pagination
     * @return hierarchy collection
     */
    fun get(f: FILTER, p: HierarchyPagination<VIEW_MODEL_ID, ANCHOR>): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>
}
