/*
 * Shows the contractor list and turns user actions into view events. The constructor binds the
 * list component to its view model and picks the layout from isFullScreen: in full-screen mode a
 * top navigation bar with a search field and a back button is shown; otherwise a close button is
 * shown. Each search text change and each close or back tap is sent as an Event through dispatch.
 * The Model has no fields, so rendering adds nothing beyond the base view.
 */
package ru.gardetra.sbis.clients_suggestion.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_suggestion.databinding.ClientsSuggestionContractorsListFragmentBinding
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorsView.Event.CloseScreenButtonClicked
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorsView.Event.SearchTextEntered
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * Реализация отображения списка контрагентов
 */
class ClientsContractorsViewImpl(
    listComponentViewModel: ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter,
            ClientsContractorsViewModel,
            PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
            ParcelableTuple2<UUID, UUID>>,
    private val binding: ClientsSuggestionContractorsListFragmentBinding,
    private val isFullScreen: Boolean
) : BaseMviView<ClientsContractorsView.Model, ClientsContractorsView.Event>(), ClientsContractorsView {

    init {
        with(binding) {
            // The list view model is passed only to the constructor and is not stored, so the list
            // is bound here once.
            clientsSuggestionList.bindViewModel(listComponentViewModel)
            clientsSuggestionCloseButton.setIcon(SabyIcon.Icon.close)
            clientsSuggestionCloseButton.setOnClickListener { dispatch(CloseScreenButtonClicked) }
            // The flag picks the layout. Full screen shows only the top navigation, and the other
            // mode shows the close button and the empty space.
            clientsSuggestionCloseButton.isVisible = !isFullScreen
            clientsSuggestionTopNavigation.isVisible = isFullScreen
            clientsSuggestionEmptySpace.isVisible = !isFullScreen
        }
        // The toolbar and its search field are set up even when the top navigation is hidden.
        initToolbar()
    }

    private fun init(currentSearchInput: SearchInput) {
        currentSearchInput.hasFilter = false
        currentSearchInput.addTextChangedCallback {
            // The whole current text goes out each time, not only the changed part.
            dispatch(SearchTextEntered(it.toString()))
        }
        currentSearchInput.clearTapCallback = SearchInputClearTapCallback { currentSearchInput.clearSearch() }
    }

    private fun initToolbar() {
        binding.clientsSuggestionTopNavigation.let {
            it.content = SbisTopNavigationContent.SearchInput
            // searchInput can be null, and then the search callbacks are not set up.
            it.searchInput?.let(::init)
            it.showBackButton = true
            // The back arrow sends the same CloseScreenButtonClicked event as the close button, so
            // both are handled the same way.
            it.setBackClickListener {
                dispatch(CloseScreenButtonClicked)
            }
        }
    }
}
