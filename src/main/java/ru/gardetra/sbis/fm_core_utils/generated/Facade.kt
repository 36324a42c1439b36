/*
 * Declares a generic contract for fieldwork items keyed by ID_TYPE. Two refresh overloads, one
 * taking a filter and one taking a cloud id, return an update event. The three lookups return
 * nullable card or model results, and the rest return nothing.
 */
package ru.gardetra.sbis.fm_core_utils.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.fm_core.generated.FieldworkItemsFilter
import ru.gardetra.sbis.service.generated.CrudException

@Keep
interface Facade<MODEL_TYPE, CARD_TYPE, UPDATE_CARD_EVENT_TYPE, ID_TYPE> {
    @Throws(SbisException::class)
    fun fieldworksRefreshed(filter: FieldworkItemsFilter): UPDATE_CARD_EVENT_TYPE
    @Throws(SbisException::class)
    fun fieldworksRefreshed(cloudId:Long): UPDATE_CARD_EVENT_TYPE
    @Throws(CrudException::class, SbisException::class)
    fun fetch(fieldworkId:ID_TYPE): CARD_TYPE?
    @Throws(CrudException::class, SbisException::class)
    fun getCard(fieldworkId:ID_TYPE): CARD_TYPE?
    @Throws(CrudException::class, SbisException::class)
    fun readModel(fieldworkId:ID_TYPE): MODEL_TYPE?
    @Throws(CrudException::class, SbisException::class)
    fun resyncBroken(fieldworkId:ID_TYPE)
    @Throws(CrudException::class, SbisException::class)
    fun setIsRead(fieldworkId:ID_TYPE, isRead:Boolean)
    @Throws(SbisException::class)
    fun sync(fieldworkId:ID_TYPE)
}
