/*
 * Creates view holders for the rating details list by mapping each item view type to a layout.
 * Authors, subheaders and footers each get their own layout, and all of them share one click
 * handler. Any other view type falls back to the base two-way pagination adapter's own holder
 * creation.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.socnet_rating.BR
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM

/**
 * Адаптер списка деталей рейтинга: авторы, подзаголовки и подвалы групп оценок.
 *
 * @param clickHandler обработчик нажатий на элементы.
 */
class RatingDetailsAdapter(
    private val clickHandler: ItemClickHandler<UniversalBindingItem>
) : UniversalTwoWayPaginationAdapter<BaseRatingDetailsItemVM>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseRatingDetailsItemVM> {
        // The view types are RatingDetailsItemVM 0, RatingDetailsSubheaderVM 1 and
        // RatingDetailsFooterVM 2; for example, viewType 1 inflates the subheader layout. These
        // constants must stay distinct, or two item kinds would land on one branch and share a
        // layout.
        val layout = when (viewType) {
            RatingDetailsItemVM.VIEW_TYPE -> R.layout.socnet_rating_list_item_person
            RatingDetailsSubheaderVM.VIEW_TYPE -> R.layout.socnet_rating_list_item_subheader
            RatingDetailsFooterVM.VIEW_TYPE -> R.layout.socnet_rating_list_item_footer
            else -> return super.onCreateViewHolder(parent, viewType)
        }
        // Every holder gets the same clickHandler, registered under the BR.ClickHandler binding
        // variable id.
        return UniversalViewHolder(createBinding(layout, parent), BR.ClickHandler, clickHandler)
    }
}
