/*
 * Holds the show-more title view and writes the model's resolved title string into it on bind.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_screens.R

/**
 * Вью холдер ячейки "Показать всё".
 */
internal class RatingShowMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The view is looked up once per holder; the !! throws if the inflated layout lacks this id.
     */
    private val title: SbisTextView = itemView.findViewById(R.id.motivation_rating_show_more_title)!!

    /**
     * Привязать данные к вью холдеру.
     */
    fun bind(model: RatingShowMoreModel) {
        title.text = model.title.getString(title.context)
    }
}
