/*
 * Builds the folders panel item as the first item of the document list, in its own section without
 * dividers. Folder events from the panel become current-folder changes on the registry component.
 * Clicks on the additional command go to the handler held in the component's folders state.
 */
package ru.gardetra.sbis.edo.doc.registry.impl.folders_panel

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryFoldersState
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.list.view.section.Options

internal class DocRegistryFoldersItemFactory(
    private val fragment: Fragment,
    private val topNavView: SbisTopNavigationView,
    private val settings: DocRegistryComponentViewFoldersSettings,
    private val registryComponent: DocRegistryComponent<*, *, *, *>,
    private val foldersViewModel: FoldersViewModel
) : FirstItemFactory<DocRegistryFoldersItem> {

    /**
     * The handler is read once, when create is called. If the folders state is not a Panel at that
     * moment, the handler is null and the three additional-command callbacks do nothing.
     */
    override fun create(): ItemWithSection<DocRegistryFoldersItem> {
        val additionalCommandClickHandler =
            (registryComponent.state.foldersState as? DocRegistryFoldersState.Panel)?.additionalCommandClickHandler

        return ItemWithSection(
            Options(hasDividers = false),
            DocRegistryFoldersItem(
                fragment = fragment,
                topNavView = topNavView,
                settings = settings,
                registryComponent = registryComponent,
                foldersViewModel = foldersViewModel,
                folderActionListener = object : DefaultFolderActionListener() {
                    // Selecting a folder is handled the same way as opening it, so both end in
                    // onCurrentFolderChanged with that folder.
                    override fun selected(folder: Folder) = opened(folder)

                    override fun opened(folder: Folder) {
                        registryComponent.onCurrentFolderChanged(folder)
                    }

                    // Closing the folder resets the current folder to null.
                    override fun closed() {
                        registryComponent.onCurrentFolderChanged(null)
                    }

                    // With no handler the click is dropped.
                    override fun additionalCommandClicked() {
                        additionalCommandClickHandler?.onAdditionalCommandClicked()
                    }

                    override fun additionalCommandTitleClicked() {
                        additionalCommandClickHandler?.onAdditionalCommandTitleClicked()
                    }

                    override fun additionalCommandIconClicked() {
                        additionalCommandClickHandler?.onAdditionalCommandIconClicked()
                    }
                }
            )
        )
    }
}
