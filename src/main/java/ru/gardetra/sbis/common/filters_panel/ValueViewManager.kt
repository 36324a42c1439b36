/*
 * Builds the one-line text labels that a filter panel shows for selected filter values. The sealed
 * base class creates an SbisTextView with end ellipsis, a single line, an extra-small font and a
 * text color resolved from a color name. Its final update extension writes the fixed brief string
 * whatever model is passed. Each parcelable subclass fixes the value model type, calls the base
 * getView and then assigns its own view id. Brief and color are constructor properties, so
 * Parcelize writes them when a manager is parcelled.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.ClientFilterSelectionItem
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel
import ru.gardetra.sbis.edo.regulation.decl.RegulationModel
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.our_organisations.feature.OurOrgFilterSelectionItem

/** Реализует отображение выбранных значений фильтров в юай фильтр-панели. */
sealed class ValueViewManager<VALUE> :
    SbisFilterViewSelectedValue.ViewManager<SbisTextView, VALUE> {

    /**
     * Text shown in the label; update writes it unchanged and never derives it from the model.
     */
    abstract val brief: String
    /**
     * Color name given to ColorAttrByColorNameResolver together with the labelTextColor attribute
     * as its second argument; the resulting attribute is then turned into a color int.
     */
    abstract val briefTextColor: String

    /**
     * Subclasses must call this first so the styling below is in place before they add their id;
     * every subclass in this document does exactly that and nothing more.
     */
    @CallSuper
    override fun getView(context: Context): SbisTextView {
        val view = SbisTextView(
            context
        )
        with(view) {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOff)
            // Resolution runs on each getView call: the name becomes a theme attribute through the
            // context's resources and package name, then ThemeUtil reads that attribute from the
            // context theme as an int color.
            setTextColor(
                ThemeUtil.getThemeColorInt(
                    context,
                    ColorAttrByColorNameResolver(context.resources, context.packageName)
                        .getColorAttr(briefTextColor, ru.gardetra.sbis.design.R.attr.labelTextColor)
                )
            )
        }
        return view
    }

    /**
     * Final, so no subclass can vary the text by model; the model argument is unused, and the
     * label only changes text when a manager with a different brief is supplied.
     */
    final override fun SbisTextView.update(model: VALUE) {
        text = brief
    }

    @Parcelize
    class OfPeriod(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterPeriodModel>(), Parcelable {

        /**
         * The id lets this label be found by id in the panel's view tree; OfPeriod is the only
         * subclass bound to the period model.
         */
        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_period
            }
    }

    @Parcelize
    class OfEmployees(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, RecipientId>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_employees
            }
    }

    /**
     * OfChecksZones, OfTemplatesZones and OfMilestones share the model type SbisFilterCatalogModel
     * with UUID keys and differ only in the id they set.
     */
    @Parcelize
    class OfChecksZones(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, UUID>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_checks_zones
            }
    }

    @Parcelize
    class OfTemplatesZones(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, UUID>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                // The templates-zones label takes filters_panel_checks_templates, not an id named
                // after templates zones.
                id = R.id.filters_panel_checks_templates
            }
    }

    @Parcelize
    class OfRegulations(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, RegulationFilterSelectionItem>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_regulations
            }
    }

    @Parcelize
    class OfOrganizations(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_organizations
            }
    }

    @Parcelize
    class OfMilestones(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, UUID>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_milestones
            }
    }

    /**
     * Region selections are keyed by plain String values rather than a dedicated item type.
     */
    @Parcelize
    class OfRegions(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, String>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_region
            }
    }

    @Parcelize
    class OfClients(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_clients
            }
    }

    /**
     * OfNewRegulations sets filters_panel_regulations, the same id as OfRegulations, but is typed
     * on RegulationModel instead of RegulationFilterSelectionItem.
     */
    @Parcelize
    class OfNewRegulations(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, RegulationModel>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_regulations
            }
    }

    /**
     * OfNestedFilters is the only subclass bound to SbisFilterSelectorModel rather than a catalog
     * or period model; its selection keys are UUIDs.
     */
    @Parcelize
    class OfNestedFilters(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterSelectorModel<UUID>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_nested
            }
    }

    /**
     * Phase selections use PhaseModel items as catalog keys; this label takes the
     * filters_panel_phases id.
     */
    @Parcelize
    class OfPhases(override val brief: String, override val briefTextColor: String) :
        ValueViewManager<SbisFilterCatalogModel<Fragment, PhaseModel>>(), Parcelable {

        override fun getView(context: Context): SbisTextView = super.getView(context)
            .apply {
                id = R.id.filters_panel_phases
            }
    }
}
