/*
 * Defines a source that maps a document to an observable stream of menu items, plus an optional
 * hook that receives an EditModeTrigger.
 */
package ru.gardetra.sbis.edo.doc.card.extension.menu

import androidx.annotation.MainThread
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.mode.EditModeTrigger
import ru.gardetra.sbis.edo.doc.card.util.ConfigChangeResistant

@ConfigChangeResistant
interface DocCardMenuDataSource<Doc> {

    @MainThread
    fun loadMenuItems(doc: Doc): Observable<List<DocCardMenuItem>>

    /**
     * No-op by default and, unlike loadMenuItems, not marked MainThread.
     */
    fun setupEditModeTrigger(trigger: EditModeTrigger) {}

}
