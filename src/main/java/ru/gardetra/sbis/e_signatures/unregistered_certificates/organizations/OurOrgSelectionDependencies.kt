/*
 * Supplies a single-selection list screen with everything it needs to show and pick one
 * organization. Each getter reads a property of ESignsPlugin.registrationDiComponent, so the
 * objects used come from that component. The service wrapper loads the data. The filter factory,
 * mapper, result helper and selection loader roles are all served by the ourOrgSelectionManager
 * property.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultContractorSelectorItemModel
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.OurorgFilter

/**
 * The last type argument, Int, is the anchor type, and OurOrgSelectionManager answers every anchor
 * with null.
 */
internal object OurOrgSelectionDependencies : SingleSelectionListDependenciesFactory<ListResultOfOrganizationMapOfStringString, DefaultContractorSelectorItemModel, OurorgFilter, Int> {

    override fun getServiceWrapper(context: Context): ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> =
        ESignsPlugin.registrationDiComponent.ourOrgServiceWrapper

    /**
     * The manager keeps state from one role to another: the stored query, and the mapped list that
     * loadSelectedItem reads. That state is only visible across these four getters if the property
     * returns one shared instance.
     */
    override fun getFilterFactory(context: Context): OurOrgSelectionManager =
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager

    override fun getMapperFunction(context: Context): OurOrgSelectionManager =
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager

    override fun getResultHelper(context: Context): OurOrgSelectionManager =
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager

    override fun getSelectionLoader(context: Context): OurOrgSelectionManager =
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager
}
