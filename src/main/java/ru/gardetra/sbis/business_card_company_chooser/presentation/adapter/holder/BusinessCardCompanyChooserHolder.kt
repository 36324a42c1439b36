/*
 * Renders one company link as a text row and turns a tap into an emission of its url. The item
 * view is a SbisTextView created in code, and bind sets its size, title and click handler again
 * every time. The click coroutine runs in the supplied lifecycle scope, so it is cancelled along
 * with that lifecycle.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.adapter.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Implementation of CompanyChooserHolder.
 *
 */
internal class BusinessCardCompanyChooserHolder(
    root: ViewGroup,
    private val clicksWrapper: ClicksWrapper,
    private val scope: LifecycleCoroutineScope
) : AbstractViewHolder<BusinessCardLink>(
    SbisTextView(root.context).apply {
        /**
         * With wrap-content on both axes the row is only as wide as its title, so only the text
         * area is tappable.
         */
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {

    override fun bind(model: BusinessCardLink) {
        super.bind(model)

        (itemView as SbisTextView).apply {
            // The text size is read from the theme attribute on every bind.
            textSize = ThemeUtil.getDimen(context, R.attr.fontSize_2xl_scaleOff)
            text = model.title
            // Setting a new listener on each bind replaces the one from the previously bound item,
            // so a recycled row never emits a stale url.
            setOnClickListener {
                // The emit runs in a coroutine launched in the lifecycle scope, so it is cancelled
                // when that lifecycle ends.
                scope.launch {
                    // Listeners get the link's url, not its title.
                    clicksWrapper.itemClicks.emit(model.url)
                }
            }
        }
    }

}
