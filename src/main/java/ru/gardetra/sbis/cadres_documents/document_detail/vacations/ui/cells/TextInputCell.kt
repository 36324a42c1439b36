/*
 * Shows a vacation input field as a list cell, built on a VacationInputViewModel, with an editable
 * field and a read-only text view. Once the view holder is created, both views get the same touch
 * listener, and the read-only view is also made scrollable. For the list diff, areTheSame matches
 * cells by hint and padding, and hasTheSameContent compares the current text and read-only flag.
 * mergeFrom copies those two values from the other cell's view model into this one.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.annotation.SuppressLint
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Ячейка со строковым полем ввода
 */
data class TextInputCell(val inputViewModel: VacationInputViewModel, val padding: Padding = Padding()):
    BaseCell(R.layout.cadres_documents_vacations_cell_input_text),
    ComparableItem<TextInputCell>,
    MergeableItem<TextInputCell>, ViewHolderCallback {

    /**
     * Запрещает родителю перехватывать касания, пока палец на поле ввода, чтобы поле могло прокручиваться.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // When the finger goes down on the field, the parent is told not to intercept, so
            // vertical drags scroll the field's text instead of the surrounding list.
            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
            // When the finger lifts, interception is allowed again, so the list can scroll on
            // later gestures.
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves the event unconsumed, so the view still does its own handling
        // (focus, cursor placement, scrolling).
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun afterCreateViewHolder(parentView: ViewGroup, createdView: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        // The `!!` requires the layout to contain input_view, or this throws when the holder is
        // created.
        createdView.findViewById<SbisEditText>(R.id.input_view)!!.setOnTouchListener(onTouchListener)
        createdView.findViewById<TextView>(R.id.input_view_read_only_text)!!.apply {
            setOnTouchListener(onTouchListener)
            // The touch listener only keeps the parent from taking the gesture; the text itself
            // scrolls through ScrollingMovementMethod.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    override fun areTheSame(otherItem: TextInputCell): Boolean {
        if (this === otherItem) return true
        // Text is left out of identity, so a cell whose text changed is still the same item. For
        // example, two comment cells with equal hint and padding but different text give true here
        // and false from hasTheSameContent.
        return inputViewModel.hint == otherItem.inputViewModel.hint &&
            padding == otherItem.padding
    }

    override fun hasTheSameContent(otherItem: TextInputCell): Boolean {
        if (this === otherItem) return true
        // Compares the values the fields hold at call time, not the field objects.
        if (inputViewModel.text.get() != otherItem.inputViewModel.text.get()) return false
        if (inputViewModel.readOnly.get() != otherItem.inputViewModel.readOnly.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: TextInputCell) {
        if (this === otherItem) return
        // Values are written into this cell's own view model. The hint and padding are not copied
        // because areTheSame already requires them to be equal.
        inputViewModel.text.set(otherItem.inputViewModel.text.get())
        inputViewModel.readOnly.set(otherItem.inputViewModel.readOnly.get())
    }
}
