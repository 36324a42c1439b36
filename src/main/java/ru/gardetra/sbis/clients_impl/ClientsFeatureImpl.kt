/*
 * Builds the client-list screens that other modules ask for through ClientsFeature. Each method
 * turns its arguments into a DataParams and a ViewParams object and passes them to a selection
 * module's createFragment. Multi-selection goes through the multi-selection module. The
 * single-selection picker and the registry both go through the single-selection module and differ
 * only in the parameters. Modules come from Dagger Providers on every call, but
 * ClientsSingletonDiModule scopes both as singletons, so get() hands back the same instance each
 * time.
 */
package ru.gardetra.sbis.clients_impl

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.ListDisplayMode
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_feature.di.DisplayedField
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import java.util.UUID

/**
 * @see ClientsFeature.
 */
internal class ClientsFeatureImpl @Inject constructor(
    private val clientListSingleSelectionModuleProvider: Provider<SingleSelectionListModuleContract>,
    private val clientListMultiSelectionModuleProvider: Provider<MultiSelectionListModuleContract>
) : ClientsFeature {

    /**
     * The user ids are turned into a set, so duplicates collapse: [5, 5, 7] becomes {5, 7}.
     * Contact ids are passed as the same list, duplicates included. The caller's
     * showRequestCallbackFilter feeds the module's showMyCallbacksFilter.
     */
    override fun getClientsListFragmentMultiSelection(
        selectedUserIds: LongArray,
        selectedContactIds: List<UUID>,
        showSearch: Boolean,
        selectedFields: List<DisplayedField>,
        showRequestCallbackFilter: Boolean,
    ): Fragment {
        val dataParams = MultiSelectionListModuleContract.DataParams(
            preSelectedUserIds = selectedUserIds.toSet(),
            preSelectedContactIds = selectedContactIds,
        )
        val viewParams = MultiSelectionListModuleContract.ViewParams(
            showSearch = showSearch,
            displayedFields = selectedFields,
            showMyCallbacksFilter = showRequestCallbackFilter,
        )
        return clientListMultiSelectionModuleProvider.get().createFragment(dataParams, viewParams)
    }

    /**
     * Unlike getClientsRegistry, the caller controls the selection, search, title and navigation
     * mode here. The list mode is fixed to DIRECTORY.
     */
    override fun getClientsListFragmentSingleSelection(
        prevSelection: UserInfo?,
        searchString: String?,
        selectedFields: List<DisplayedField>,
        showRequestCallbackFilter: Boolean,
        title: RegistryTitle,
        folderId: UUID?,
        navigationDisplayMode: NavigationDisplayMode,
    ): DialogFragment {
        // A null folderId gives a null currentFolder. Otherwise only the uuid comes from the
        // caller, and name and permissionsBits are fixed values. The same block is repeated in
        // getClientsRegistry, so a change to one does not reach the other.
        val currentFolder = folderId
            ?.let { uuid ->
                CrmClient.ClientFolder(
                    uuid = uuid,
                    name = "",
                    permissionsBits = 4L,
                )
            }
        val dataParams = SingleSelectionListModuleContract.DataParams(
            prevSelection = prevSelection,
            currentFolder = currentFolder,
            showRequestCallbackFilter = showRequestCallbackFilter,
        )
        val viewParams = SingleSelectionListModuleContract.ViewParams(
            searchString = searchString,
            title = title,
            displayedFields = selectedFields,
            navigationDisplayMode = navigationDisplayMode,
            listDisplayMode = ListDisplayMode.DIRECTORY,
        )
        return clientListSingleSelectionModuleProvider.get().createFragment(dataParams, viewParams)
    }

    /**
     * Only the folder varies here. Everything else is fixed: no previous selection, no search
     * string, the callback filter on, the CLIENTS title, INN and KPP columns, toolbar navigation
     * and REGISTRY list mode.
     */
    override fun getClientsRegistry(folderId: UUID?): DialogFragment {
        val currentFolder = folderId
            ?.let { uuid ->
                CrmClient.ClientFolder(
                    uuid = uuid,
                    name = "",
                    permissionsBits = 4L,
                )
            }
        val dataParams = SingleSelectionListModuleContract.DataParams(
            prevSelection = null,
            currentFolder = currentFolder,
            showRequestCallbackFilter = true,
        )
        val viewParams = SingleSelectionListModuleContract.ViewParams(
            searchString = null,
            title = RegistryTitle.CLIENTS,
            displayedFields = listOf(DisplayedField.INN, DisplayedField.KPP),
            navigationDisplayMode = NavigationDisplayMode.TOOLBAR,
            listDisplayMode = ListDisplayMode.REGISTRY,
        )
        return clientListSingleSelectionModuleProvider.get().createFragment(dataParams, viewParams)
    }
}
