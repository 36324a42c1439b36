/*
 * Pairs CompanyModel with CompanyViewHolder. Each new holder gets a fresh text view and a frame
 * container, and binding passes the model straight to the holder.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.company

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Адаптер для [CompanyViewHolder], который показывает шапку
 * с именем организации.
 * Вью создаются программно.
 *
 * @see CompanyViewHolder
 */
internal class CompanyVHHelper : ViewHolderHelper<CompanyModel, CompanyViewHolder> {
    override fun bindToViewHolder(data: CompanyModel, viewHolder: CompanyViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): CompanyViewHolder =
        CompanyViewHolder(
            SbisTextView(parentView.context),
            FrameLayout(parentView.context).also {
                // Only the frame gets list layout params here, with full width and wrapped height.
                // The text view's params are set when the holder adds it to the frame.
                it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            },
        )
}
