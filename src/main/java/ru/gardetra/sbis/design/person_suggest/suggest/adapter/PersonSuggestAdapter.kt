/*
 * Feeds suggested persons into a RecyclerView, one PersonView per row, built in code with the
 * given padding around the photo. Every holder receives the same selection listener. Assigning
 * items replaces the whole list and rebinds every row.
 */
package ru.gardetra.sbis.design.person_suggest.suggest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.profile.person.PersonView

/**
 * Адаптер списка предложений персон.
 *
 * @param selectionListener слушатель выбора персоны
 * @param horizontalPadding горизонтальный отступ вокруг фото
 * @param verticalPadding вертикальный отступ вокруг фото
 */
internal class PersonSuggestAdapter(
    private val selectionListener: (PersonSuggestData) -> Unit,
    private val horizontalPadding: Int,
    private val verticalPadding: Int
) : RecyclerView.Adapter<PersonSuggestViewHolder>() {

    /** Данные списка. */
    var items: List<PersonSuggestData> = emptyList()
        set(value) {
            // Lists equal by element-wise equals skip the full refresh, so assigning the same
            // content again does not rebind any rows.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonSuggestViewHolder {
        val personView = PersonView(parent.context).apply {
            // Horizontal padding is applied to both sides and vertical padding to the top and
            // bottom.
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
        return PersonSuggestViewHolder(personView, selectionListener)
    }

    override fun onBindViewHolder(holder: PersonSuggestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
