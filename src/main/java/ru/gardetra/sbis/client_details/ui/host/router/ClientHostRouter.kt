/*
 * Routes the client details host screen to its child screens: the client card, the contact list,
 * representative cards, folder, tag-group and responsible-employee pickers, contractor and person
 * cards, and transition screens. Each public method wraps its work in execute, inherited from
 * FragmentRouter, and places the fragment it builds into the single fragmentContainer, mostly
 * through add-with-back-stack calls. Fragments come from the feature providers passed to the
 * constructor. The contact-list and representative providers are non-null and called directly; the
 * other six are nullable. A null provider or a null fragment makes the call do nothing, except the
 * result manager, whose absence only skips preselection.
 */
package ru.gardetra.sbis.client_details.ui.host.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardFragment
import ru.gardetra.sbis.client_details.ui.stub_card.ClientStubFragment
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_folders_registry.ClientsFoldersRegistryFeature
import ru.gardetra.sbis.clients_folders_registry.FoldersSelectionMode
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_tags.dependencies.ClientsTagsCollectionDependenciesProvider
import ru.gardetra.sbis.clients_tags.registry.data.GroupsOpenMode
import ru.gardetra.sbis.clients_tags.registry.data.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class ClientHostRouter(
    private val clientsContactListFeature: FeatureProvider<ClientsContactListFeature>,
    private val clientRepresentativeComponent: FeatureProvider<ClientRepresentativeComponent>,
    private val clientsFoldersRegistryFeatureProvider: FeatureProvider<ClientsFoldersRegistryFeature>?,
    private val recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>?,
    private val tagsFeatureProvider: FeatureProvider<TagsFeature>?,
    private val tagsPickerResultManagerFeatureProvider: FeatureProvider<TagsPickerResultManager>?,
    private val personCardProvider: FeatureProvider<PersonCardProvider>?,
    private val contractorsCardFeatureProvider: FeatureProvider<ContractorsCardFeature>?
) : FragmentRouter(), TransitionRouter {

    /**
     * The one container id that every screen opened here goes into.
     */
    @IdRes
    private val fragmentContainer: Int = ru.gardetra.sbis.client_details.R.id.client_details_host_container

    /**
     * Makes its own execute call, and the contractor card and transition methods call it from
     * inside their own execute blocks.
     */
    private fun addFragment(
        fragment: Fragment
    ) = execute { with(it) {
        addChildFragmentWithBackStack(fragment, fragmentContainer)
    } }

    /**
     * Does nothing when the receiver has no view, since the keyboard is hidden through that view.
     */
    private fun hideKeyboard() = execute { with(it) {
        view?.let { KeyboardUtils.hideKeyboard(it) }
    } }

    /**
     * The only method here that calls replaceChildFragment instead of an add; the mode is passed
     * unchanged to the card.
     */
    fun openClientCard(
        clientScreenMode: ClientScreenMode
    ) = execute { with(it) {
        replaceChildFragment(ClientCardFragment.newInstance(clientScreenMode), fragmentContainer)
    } }

    /**
     * Opens the list with no contact selection and write access, filtered by
     * ContactFilterConfig.All for this client, using the IfNeed variant of the back-stack add.
     */
    fun openClientsContactsScreen(clientId: UUID) = execute { with(it) {
        addChildFragmentWithBackStackIfNeed(
            clientsContactListFeature.get().getClientsContactListFragment(
                ContactSelectionMode.None,
                ContactFilterConfig.All(clientId),
                ClientsAccessMode.WRITE
            ),
            fragmentContainer
        )
    } }

    /**
     * If the contractor feature is absent or returns no fragment, the chain yields null and
     * nothing is added.
     */
    fun openContractorInformationCard(url: String) = execute { with(it) {
        contractorsCardFeatureProvider?.get()?.getContractorCardFragment(
            url,
            ContractorHeaderMode.Toolbar
        )?.let { addFragment(it) }
    } }

    fun openGroupsSelectionScreen(
        openMode: GroupsOpenMode
    ) = execute { with(it) {
        // Tag groups cannot open without the tags feature; this return leaves only the execute
        // lambda.
        val tagsFeature = tagsFeatureProvider?.get() ?: return@execute
        // When this is null, Multi still opens, but nothing is preselected.
        val resultManager = tagsPickerResultManagerFeatureProvider?.get()
        val tagsPickerFragment = tagsFeature.getTagsPicker(
            TagsPickerConfig.CollectionSource(
                type = TagsEntityType.CRM,
                entityUuids = listOfNotNull(openMode.clientId),
                selectionMode = when (val selectionMode = openMode.selectionMode) {
                    is SelectionMode.None -> TagsSelectionMode.None(skipPicker = true)
                    is SelectionMode.Single -> TagsSelectionMode.Single()
                    is SelectionMode.Multi -> {
                        // Preselection runs before the picker fragment is built and added; for
                        // example, Multi with two selected groups passes both to the result
                        // manager before Multi() is returned.
                        resultManager?.preselect(selectionMode.selectedGroups)
                        TagsSelectionMode.Multi()
                    }
                }
            ),
            ClientsTagsCollectionDependenciesProvider()
        )

        addChildFragmentWithBackStackIfNeed(
            tagsPickerFragment,
            fragmentContainer
        )
    } }

    /**
     * Shows an existing representative, identified by its owner and its UUID.
     */
    fun openRepresentativeCard(ownerKey: OwnerKey, representativeUUID: UUID) = execute { with(it) {
        addChildFragmentWithBackStack(
            clientRepresentativeComponent.get()
                .createFragment(RepresentativeOpenMode.Card(ownerKey, representativeUUID)),
            fragmentContainer
        )
    } }

    /**
     * Opens an empty card for a new representative under the given owner.
     */
    fun openRepresentativeCreateCard(owner: OwnerKey) = execute { with(it) {
        addChildFragmentWithBackStack(
            clientRepresentativeComponent.get()
                .createFragment(RepresentativeOpenMode.CreateCard(owner)),
            fragmentContainer
        )
    } }
    /**
     * Opens the card in edit mode, seeded with the whole model rather than an id.
     */
    fun openRepresentativeEditCard(model: RepresentativeModel) = execute { with(it) {
        addChildFragmentWithBackStack(
            clientRepresentativeComponent.get()
                .createFragment(RepresentativeOpenMode.EditCard(model)),
            fragmentContainer
        )
    } }

    fun openSelectionFolderScreen(
        clientId: UUID,
        folders: Set<UUID>
    ) = execute { with(it) {
        // Like the other optional features, a missing provider means no screen.
        val foldersFeature = clientsFoldersRegistryFeatureProvider?.get() ?: return@execute
        // Multi selection starts from the folders passed in for this client, and hidden folders
        // are listed too.
        addChildFragmentWithBackStackIfNeed(
            foldersFeature.getFoldersRegistryFragment(
                selectionMode = FoldersSelectionMode.Multi(
                    clientId = clientId,
                    folders = folders
                ),
                showHiddenFolders = true
            ),
            fragmentContainer
        )
    } }

    /**
     * The selection is configured with CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY as its request
     * key; if there is no provider or no fragment, no screen opens.
     */
    fun openSelectionResponsible() = execute { with(it) {
        recipientSelectionProvider?.get()?.getRecipientSelectionFragment(
            config = RecipientSelectionConfig(
                RecipientSelectionUseCase.ClientResponsibleEmployee,
                requestKey = CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY
            )
        )?.let {
            addChildFragmentWithBackStackIfNeed(
                it,
                fragmentContainer
            )
        }
    } }

    override fun openTransitionScreen(
        component: TransitionScreenComponent
    ) = execute { with(it) {
        // Activity components start an activity instead of adding a fragment; stub components are
        // wrapped in a ClientStubFragment built from their model.
        when (component) {
            is TransitionScreenComponent.Activity -> startActivity(component.intent)
            is TransitionScreenComponent.Fragment -> addFragment(component.fragment)
            is TransitionScreenComponent.Stub -> addFragment(ClientStubFragment.newInstance(component.model))
        }
        // Runs after all three branches, including the activity start.
        hideKeyboard()
    } }

    /**
     * Opens the person card for this UUID; nothing happens if the person card provider or its
     * fragment is null.
     */
    fun showResponsibleCard(uuid: UUID) = execute { with(it) {
        personCardProvider?.get()?.createPersonCardFragment(uuid)
            ?.let { addChildFragmentWithBackStack(it, fragmentContainer) }
    } }

    companion object {
        /**
         * Public, so code outside the router can refer to the same key that
         * openSelectionResponsible puts into its config.
         */
        const val CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY = "CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY"
    }
}
