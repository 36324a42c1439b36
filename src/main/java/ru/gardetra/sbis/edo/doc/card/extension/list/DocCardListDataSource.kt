/*
 * Defines a source that maps a document to an observable stream of list sections, plus an optional
 * hook that hands it a Scroller for moving to an item.
 */
package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.util.ConfigChangeResistant
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section

@ConfigChangeResistant
interface DocCardListDataSource<Doc : Any> {

    @MainThread
    fun loadListSections(doc: Doc): Observable<List<Section>>

    /**
     * Empty by default, so overriding it is optional.
     */
    @MainThread
    fun setupScroller(scroller: Scroller) {}

    interface Scroller {

        @MainThread
        fun scrollTo(item: Item<out Any, out RecyclerView.ViewHolder>)

    }

}
