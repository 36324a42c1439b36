/*
 * Wraps a CreateDocumentItemView as a RecyclerView holder. create builds a new item view from the
 * parent's context without attaching it to the parent, and bind passes the model straight to that
 * view.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel

class CreateDocumentViewHolder(
    private val createDocumentView: CreateDocumentItemView
) : RecyclerView.ViewHolder(createDocumentView) {

    fun bind(model: CreateItemModel) {
        createDocumentView.bind(model)
    }

    companion object {

        fun create(parent: ViewGroup): CreateDocumentViewHolder {
            val createDocumentView = CreateDocumentItemView(parent.context)
            return CreateDocumentViewHolder(createDocumentView)
        }
    }
}
