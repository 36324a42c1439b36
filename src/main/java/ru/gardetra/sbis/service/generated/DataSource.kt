package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Synchronous DS service methods.
 *
 * @param MODEL model (view model) type
 * @param FILTER list filter (info model) type
 * @param RESULT_METADATA list result metadata type
 */
@Keep
interface DataSource<MODEL, FILTER, RESULT_METADATA, EVENT_OBJECT, DATA_REFRESHED_EVENT_TYPE> {

    /**
     * Data refreshed event holder
     */
    fun dataRefreshed(): DATA_REFRESHED_EVENT_TYPE

    /**
     * List models
     *
     * @param filter filter
     *
     * @return listed models
     */
    @Throws(SbisException::class)
    fun list(filter: FILTER): ListResult<MODEL, RESULT_METADATA>

    /**
     * Refresh models
     *
     * @param filter filter
     *
     * @return refreshed models
     */
    @Throws(SbisException::class)
    fun refresh(filter: FILTER): ListResult<MODEL, RESULT_METADATA>
}
