/*
 * Builds the clients directory screen on an inflated fragment binding and turns user actions into
 * ClientsDirectoryView events. The init block binds the list, creates a toolbar helper whose
 * callbacks each dispatch one event, and sets up the create button. The renderer then pushes each
 * new Model into that helper, field by field.
 */
package ru.gardetra.sbis.clients_directory.directory.ui

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.clients_directory.ClientsDirectoryPlugin
import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryFragmentBinding
import ru.gardetra.sbis.clients_directory.directory.ui.navigation.ClientsToolbarHelper
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_list_common.registry.ClearFocusOnUserScrollListener
import ru.gardetra.sbis.clients_list_common.registry.SearchHelper
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Имплемент интерфейсf [ClientsDirectoryView]
 * @param context контекст фрагмента
 * @param binding биндинг вью фрагмента
 * @param listComponentViewModel view-model крада
 * @param viewParams config-параметры для настройки реестра
 * @param haveApplyAndResetButtons флаг отображения кнопок apply и reset в тулбаре
 * @param hasFilter флаг подключения фильтра
 * @param brief краткая информация об активных фильтрах
 */
internal class ClientsDirectoryViewImpl(
    private val context: Context,
    binding: ClientsDirectoryFragmentBinding,
    private val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>,
    private val viewParams: ClientsViewParams,
    private val haveApplyAndResetButtons: Boolean,
    private val hasFilter: Boolean,
    private val brief : List<PlatformSbisString>
) : BaseMviView<ClientsDirectoryView.Model, ClientsDirectoryView.Event>(), ClientsDirectoryView {

    /**
     * Assigned in init and read only from the renderer's setters, which run no earlier than the
     * first render.
     */
    private lateinit var toolbarHelper: ClientsToolbarHelper


    init {
        with(binding) {
            clientsDirectoryListView.bindViewModel(listComponentViewModel)
            // One scroll listener is attached here. onSearchInit adds another one, a
            // ClearFocusOnUserScrollListener, each time the search helper hands it an input.
            clientsDirectoryListView.list.addOnScrollListener(HideKeyboardOnScrollListener())


            // Every toolbar and search callback only dispatches one Event, so any reaction to
            // clicks or typing belongs to whoever consumes those events. The brief passed here is
            // only the starting value; later changes arrive through the filtersBrief diff.
            toolbarHelper = ClientsToolbarHelper(
                context = context,
                topNavigationView = clientsDirectoryTopNavigation,
                navigationDisplayMode = viewParams.navigationDisplayMode,
                registryTitle = viewParams.registryTitle,
                headerStyle = viewParams.headerStyle,
                haveApplyAndResetButtons = haveApplyAndResetButtons,
                onBackPressed = { dispatch(ClientsDirectoryView.Event.BackButtonClicked) },
                onCurrentFolderClicked = { dispatch(ClientsDirectoryView.Event.CurrentFolderClicked) },
                onResetClicked = { dispatch(ClientsDirectoryView.Event.ResetButtonClicked) },
                onApplyClicked = { dispatch(ClientsDirectoryView.Event.ApplyButtonClicked) },
                searchHelper = SearchHelper(
                    searchHint = viewParams.searchHint,
                    hasFilter = hasFilter,
                    searchInputStyle = viewParams.searchInputStyle,
                    brief = brief,
                    onUpdateSearchText = { text -> dispatch(ClientsDirectoryView.Event.SearchQueryEntered(text)) },
                    onClickFilter = { dispatch(ClientsDirectoryView.Event.FilterIconClicked) },
                    onSearchInit = {input -> clientsDirectoryListView.list.addOnScrollListener(
                        ClearFocusOnUserScrollListener(
                            input
                        )
                    )
                }
                )
            )

            // Passes the same RecyclerView that carries the scroll listeners above to the top
            // navigation view.
            clientsDirectoryTopNavigation.attachScrollableView(clientsDirectoryListView.list)

            with(clientsDirectoryFloatingButtonPanel) {
                // The icon is set on the inner button, while visibility and the click listener are
                // set on the whole panel.
                clientsDirectoryRegistryFab.setIcon(SabyIcon.Icon.roundPlus)
                // Both conditions must hold: if shouldShowCreateButton is true but the plugin has
                // no clientCardFeatureProvider, the panel stays hidden.
                isVisible = viewParams.shouldShowCreateButton && ClientsDirectoryPlugin.clientCardFeatureProvider != null
                setOnClickListener { dispatch(ClientsDirectoryView.Event.CreateClientButtonClicked) }
            }
        }
    }

    /**
     * Each diff ties one Model property to one toolbar call. DiffBuilder calls the setter on the
     * first render and afterwards only when that property changes, so unchanged fields cause no
     * toolbar work.
     */
    override val renderer: ViewRenderer<ClientsDirectoryView.Model> =
        ClientsDirectoryViewDiff().apply {

            // The briefs are platform strings, resolved to plain text with the stored context each
            // time the list changes.
            diff(get = ClientsDirectoryView.Model::filtersBrief, set = { toolbarHelper.setFilterBrief(it.map { string -> string.getString(context)}) })
            // folderName and isRoot are always passed together, so any change in the folder data
            // refreshes both.
            diff(get = ClientsDirectoryView.Model::currentFolderData, set = {
                toolbarHelper.update(it.folderName, it.isRoot)
            })
            diff(get = ClientsDirectoryView.Model::needShowResetButton, set = {toolbarHelper.updateResetButtonVisibility(it)})
            // Writes the model's query back into the search field; typed text reaches the model
            // through SearchQueryEntered.
            diff(get = ClientsDirectoryView.Model::searchText, set = {toolbarHelper.updateSearchText(it)})
        }
}
