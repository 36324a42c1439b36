/*
 * Wraps the folders panel as one list item that carries no data of its own (Unit). Its view is
 * built by DocRegistryFoldersItemViewFactory from the given fragment, navigation panel, settings,
 * registry component, folders view model and listener. Refreshing the item is passed on to the
 * registry component.
 */
package ru.gardetra.sbis.edo.doc.registry.impl.folders_panel

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Options

/**
 * registryComponent is kept as a property because refresh needs it; the other arguments only go to
 * the view factory.
 */
internal class DocRegistryFoldersItem(
    fragment: Fragment,
    topNavView: SbisTopNavigationView,
    settings: DocRegistryComponentViewFoldersSettings,
    val registryComponent: DocRegistryComponent<*, *, *, *>,
    foldersViewModel: FoldersViewModel,
    folderActionListener: FolderActionListener
) : BindingItem<Unit>(
    item = Unit,
    helper = DataBindingViewHolderHelper(
        factory = DocRegistryFoldersItemViewFactory(
            fragment = fragment,
            topNavView = topNavView,
            settings = settings,
            registryComponent = registryComponent,
            foldersViewModel = foldersViewModel,
            folderActionListener = folderActionListener
        )
    ),
    options = Options(isFullSpan = true)
), Refreshable {

    /**
     * The item does not refresh its own view; it pushes a refresh action into the registry
     * component instead.
     */
    override fun refresh() {
        registryComponent.pushRefreshAction()
    }
}
