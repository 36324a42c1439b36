/*
 * Completables that load the page after or before an anchor, plus clear().
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import io.reactivex.Completable

interface ControllerPageWrapper<ControllerFilter> {
    fun next(anchor: Long): Completable
    fun prev(anchor: Long): Completable
    fun clear()
}
