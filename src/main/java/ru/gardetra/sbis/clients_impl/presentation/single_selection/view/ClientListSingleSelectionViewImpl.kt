/*
 * Connects the search input, toolbar, folder view and back button to the view contract. Most
 * methods pass straight through to the search panel, either exposing its Rx event streams or
 * forwarding its setters. The one piece of logic shows the current folder. navigationDisplayMode
 * decides whether the folder name goes into the toolbar title or into CurrentFolderView. A missing
 * or blank name falls back to a registry title chosen from registryTitle.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import android.view.View
import androidx.core.view.isVisible
import io.reactivex.Observable
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Реализация отображения списка клиентов в компоненте "Реестр клиентов".
 * Выполняет управление разметкой экрана, подпиской на события интерфейса.
 * Не содержит сколь-либо значимой логики.
 *
 * @param searchPanel       поисковая строка.
 * @param sbisToolbar       "тоолбар".
 * @param currentFolderView представление навигации.
 * @param backPressButton   кнопка навигации назад.
 * @param searchHint       текст, который будет отображен в строке поиска;
 */
class ClientListSingleSelectionViewImpl constructor(
    private val searchPanel: SearchInput,
    private val sbisToolbar: Toolbar,
    private val currentFolderView: CurrentFolderView,
    private val backPressButton: View,
    private val searchHint: String?,
    private val registryTitle: RegistryTitle,
    private val navigationDisplayMode: NavigationDisplayMode
) : ClientListSingleSelectionView {

    /**
     * A null or blank hint leaves the search input's own hint in place.
     */
    init {
        if (!searchHint.isNullOrBlank()) {
            searchPanel.setSearchHint(searchHint)
        }
    }

    /**
     * SUPPLIERS and BUYERS have their own strings, and every other value uses the clients title.
     * The string is resolved with the toolbar's context.
     */
    private fun getRegistryTitle(): String {
        val registryTitleStringRes = when (registryTitle) {
            RegistryTitle.SUPPLIERS -> R.string.clients_impl_registry_title_suppliers
            RegistryTitle.BUYERS -> R.string.clients_impl_registry_title_buyers
            else -> R.string.clients_impl_registry_title_clients
        }

        return sbisToolbar.context.getString(registryTitleStringRes)
    }

    override fun setSelectedFilters(filterList: List<String>, afterInitialConfiguration: Boolean) =
        searchPanel.setSelectedFilters(filterList, afterInitialConfiguration)

    override fun setVisibleSearchPanel(visible: Boolean) {
        searchPanel.isVisible = visible
    }

    override fun setAvailableFiltering(filtrationAvailable: Boolean) {
        searchPanel.setHasFilter(filtrationAvailable)
    }

    /**
     * The stream is taken from searchPanel on each call, and the caller owns the subscription.
     */
    override fun getSearchQueryChangedObservable(): Observable<String> =
        searchPanel.searchQueryChangedObservable()

    override fun getCancelSearchObservable(): Observable<Any> =
        searchPanel.cancelSearchObservable()

    override fun getSearchFieldEditorActionsObservable(): Observable<Int> =
        searchPanel.searchFieldEditorActionsObservable()

    override fun getOpenFiltersObservable(): Observable<Any> =
        searchPanel.filterClickObservable()

    override fun hideKeyboard() {
        searchPanel.hideKeyboard()
    }

    override fun setCurrentFolderClickListener(listener: View.OnClickListener?) {
        currentFolderView.setOnClickListener(listener)
    }

    override fun setBackPressButtonClickListener(listener: View.OnClickListener?) {
        backPressButton.setOnClickListener(listener)
    }

    /**
     * For a null or blank name, TOOLBAR mode shows the registry title and hides the left panel.
     * CURRENT_FOLDER mode hides the folder view and leaves its old title. Any other mode changes
     * nothing.
     */
    override fun onChangeCurrentFolder(clientFolder: ClientFolder?) {
        when (navigationDisplayMode) {

            NavigationDisplayMode.TOOLBAR -> {
                setToolbarTitle(clientFolder?.name)
                sbisToolbar.leftPanel.isVisible = clientFolder?.name?.isNotBlank() == true
            }

            NavigationDisplayMode.CURRENT_FOLDER -> {
                currentFolderView.isVisible = clientFolder?.name?.isNotBlank() == true
                setCurrentFolderName(clientFolder?.name)
            }

            else -> return
        }
    }

    override fun setSearchText(text: String) {
        searchPanel.setSearchText(text)
    }

    override fun getSearchText(): String = searchPanel.getSearchText()

    private fun setToolbarTitle(title: String?) {
        // The title goes into the centre text when that is visible, and into the left text
        // otherwise.
        val titleView = if (sbisToolbar.centerText.isVisible) {
            sbisToolbar.centerText
        } else {
            sbisToolbar.leftText
        }
        // A folder named "  " also shows the registry title.
        titleView.text = if (title.isNullOrBlank()) getRegistryTitle() else title
    }

    private fun setCurrentFolderName(name: String?) {
        // A null name keeps the previous title, but a blank name is still written.
        name?.let(currentFolderView::setTitle)
    }
}
