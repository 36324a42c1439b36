package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Сервис, формирующий коллекции по фильтру и параметрам страницы.
 *
 * @param VIEW_MODEL view model type
 * @param FILTER filter type
 * @param ANCHOR pagination anchor type
 */
@Keep
interface CollectionProvider<VIEW_MODEL, FILTER, ANCHOR> {

    /**
     * Get
     * @param f filter
     * @param p pagination
     * @return collection
     */
    fun get(f: FILTER, p: Pagination<ANCHOR>): Collection<VIEW_MODEL>
}
