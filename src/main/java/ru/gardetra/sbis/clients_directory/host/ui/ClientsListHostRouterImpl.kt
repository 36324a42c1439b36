/*
 * Routes navigation and selection results for the clients directory screen. Each public method
 * does its work inside execute, using the fragment it receives as `it`: it opens child fragments
 * in one container, shows the filter panel, or hands selected clients back. Selections leave by
 * two paths. One is as SbisFilterSelectorItem lists through the filter catalog's result
 * dispatcher. The other is a direct call on the parent fragment, or else the activity, if it
 * implements the matching contract. Finishing a selection closes the dialog when the fragment is
 * shown as one, then notifies a Closable parent or activity.
 */
package ru.gardetra.sbis.clients_directory.host.ui

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_directory.ClientsDirectoryPlugin
import ru.gardetra.sbis.clients_directory.R
import ru.gardetra.sbis.clients_feature.ClientFilterSelectionItem
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.Closable
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_list_common.registry.storage.ClientsListStorageProvider
import ru.gardetra.sbis.clients_list_common.registry.storage.StorageDataProvider
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Реализация интерфейса [ClientsListHostRouter].
 */
class ClientsListHostRouterImpl : FragmentRouter(), ClientsListHostRouter {

    /**
     * Container that holds the creation card and the hierarchy list child fragments.
     */
    @IdRes
    private val fragmentContainer: Int = R.id.clients_directory_container

    override fun navigateBack() {
        execute {
            // closeAsDialog returns false unless the fragment is a DialogFragment whose dialog
            // exists. In that case the back press goes to the activity's dispatcher instead.
            if (!closeAsDialog(it)) {
                it.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onSelectedClientsChanged(clients: List<CrmClient.Client>) {
        execute {
            // Sends a "changed" result, not a "finished" one: the selection is still in progress,
            // so nothing is closed here.
            dispatchChangedSelectionResult(it, clients.toSbisFilterSelectorItems())
            // Сообщаем подписчикам о новом списке выбранных клиентов.
            (it.parentFragment as? ClientsMultiSelectionContract
                ?: it.activity as? ClientsMultiSelectionContract)?.onChangedClients(clients)
        }
    }

    override fun openCreatingClientCard(clientType: ClientType, rootFolder: CrmFolder) {
        execute {
            // If the provider is null or yields no feature, nothing is opened.
            ClientsDirectoryPlugin.clientCardFeatureProvider?.get()?.let { feature ->
                addChildFragmentWithBackStackIfNeed(
                    it,
                    feature.getClientCreationFragment(rootFolder, clientType),
                    fragmentContainer
                )
            }
        }
    }

    override fun openHierarchyList(
        storageDataProvider: StorageDataProvider<HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>
    ) {
        execute {
            // Wraps the storage data provider in a new ClientsListStorageProvider; the empty
            // Bundle passes no extra arguments.
            it.addChildFragmentIfNeed(
                HierarchyListFragment.newInstance(
                    ClientsListStorageProvider(storageDataProvider),
                    Bundle()
                ),
                fragmentContainer,
                HIERARCHY_LIST_HOST_FRAGMENT_TAG
            )
        }
    }

    override fun sendSelectedClient(client: CrmClient.Client) {
        execute {

            // A single selection is still sent as a one-item list, since the dispatcher takes
            // lists.
            dispatchFinishedSelectionResult(
                it,
                selectedClientItems = listOf(client.toSbisFilterSelectorItem())
            )

            (it.parentFragment as? ClientSingleSelectionContract
                ?: it.activity as? ClientSingleSelectionContract)?.onClickClient(client)

            // The Boolean result is ignored, so Closable receives onCloseClients whether or not a
            // dialog was dismissed.
            closeAsDialog(it)

            (it.parentFragment as? Closable
                ?: it.activity as? Closable)?.onCloseClients()
        }
    }

    override fun sendSelectedClients(clients: List<CrmClient.Client>) {
        execute {
            // Steps run in order: dispatch the finished result, call the contract's
            // onReturnClients, dismiss any dialog, then notify Closable.
            dispatchFinishedSelectionResult(it, clients.toSbisFilterSelectorItems())

            (it.parentFragment as? ClientsMultiSelectionContract
                ?: it.activity as? ClientsMultiSelectionContract)?.onReturnClients(clients)

            closeAsDialog(it)

            (it.parentFragment as? Closable
                ?: it.activity as? Closable)?.onCloseClients()
        }
    }

    override fun showFilterPanel() {
        execute {
            // Панель фильтра показывается, только если она ещё не открыта.
            if (it.childFragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG) == null) {
                // If the provider, the feature or its filtersPanel is null, the panel is not
                // shown.
                ClientsDirectoryPlugin.filterFeatureProvider
                    ?.get()
                    ?.filtersPanel
                    ?.show(it.childFragmentManager, FILTER_FRAGMENT_TAG)
            }
        }
    }

    // region Utils

    /**
     * Если фрагмент открыт как диалог, то закрываем его.
     */
    private fun closeAsDialog(fragment: Fragment): Boolean {
        // The result is null when the fragment is not a DialogFragment or has no dialog, which
        // gives false.
        val dialog = (fragment as? DialogFragment)?.dialog
        return dialog?.let {
            it.dismiss()
            true
        } ?: false
    }

    private fun dispatchChangedSelectionResult(
        fragment: Fragment,
        selectedClientItems: List<SbisFilterSelectorItem<ClientFilterSelectionItem>>
    ) {
        // Thin wrapper so the call sites above pass only the fragment and the items.
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedSelectionResult(
            fragment,
            selectedClientItems
        )
    }

    /**
     * Counterpart of dispatchChangedSelectionResult for a completed selection.
     */
    private fun dispatchFinishedSelectionResult(
        fragment: Fragment,
        selectedClientItems: List<SbisFilterSelectorItem<ClientFilterSelectionItem>>
    ) {
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(
            fragment,
            selectedClientItems
        )
    }


    // endregion

    companion object {

        /**
         * Maps originalId to id, uuid to uuid, and name to title. The name also becomes the
         * displayed title through SbisFilterStringProvider.Value.
         */
        private fun CrmClient.Client.toSbisFilterSelectorItem(): SbisFilterSelectorItem<ClientFilterSelectionItem> {
            val item = ClientFilterSelectionItem(
                id = this.originalId,
                uuid = this.uuid,
                title = this.name
            )

            return SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Value(this.name),
                value = item
            )
        }

        /**
         * Keeps the input order; an empty list gives an empty list.
         */
        private fun List<CrmClient.Client>.toSbisFilterSelectorItems(): List<SbisFilterSelectorItem<ClientFilterSelectionItem>> {
            return this.map { it.toSbisFilterSelectorItem() }
        }

        /** Тэг для фрагмента фильтра */
        private const val FILTER_FRAGMENT_TAG = "FILTER_FRAGMENT_TAG"

        /**
         * Tag under which the hierarchy list is added to the child fragment manager.
         */
        private const val HIERARCHY_LIST_HOST_FRAGMENT_TAG = "HIERARCHY_LIST_HOST_FRAGMENT_TAG"
    }
}
