/*
 * Remembers the bound Stub, so that recycling the row calls hideStub on the same model whose
 * showStub ran at bind, then forgets it.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.stub

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StubViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentModel: Stub? = null

    fun bind(model: Stub) {
        currentModel = model
        model.showStub()
    }

    fun recycle() {
        currentModel?.hideStub()
        currentModel = null
    }
}
