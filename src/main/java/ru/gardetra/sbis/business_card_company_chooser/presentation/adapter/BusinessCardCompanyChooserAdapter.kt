/*
 * Shows a list of BusinessCardLink items as tappable text rows. Every holder gets the same
 * ClicksWrapper and lifecycle scope, so taps from all rows arrive in one shared stream, each as
 * the tapped item's url.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.business_card_company_chooser.presentation.adapter.holder.BusinessCardCompanyChooserHolder
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink

/**
 * Implementation of CompanyChooserAdapter.
 *
 */
internal class BusinessCardCompanyChooserAdapter(
    private val clickObserver: ClicksWrapper,
    private val scope: LifecycleCoroutineScope
) : AbstractListAdapter<BusinessCardLink, BusinessCardCompanyChooserHolder>() {

    /**
     * Each bind replaces the holder's text and click target, so a recycled holder always shows the
     * item at its current position.
     */
    override fun onBindViewHolder(holder: BusinessCardCompanyChooserHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item as BusinessCardLink)
    }

    /**
     * Rows are built in code rather than inflated, so viewType is ignored and every row uses the
     * same holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessCardCompanyChooserHolder = BusinessCardCompanyChooserHolder(parent, clickObserver, scope)

}
