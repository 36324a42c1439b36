/*
 * Renders ContactsView.Model onto a fragment binding that holds a toolbar, a contacts list and a
 * plus button, and turns their clicks and search typing into ContactsView.Event dispatches. The
 * renderer compares each Model field with the previous Model and calls only the matching render
 * method, in the order listed. The toolbar builds the search input and replaces the apply button,
 * so both are kept in nullable fields. The last rendered search text and apply-button visibility
 * are also kept, so values that arrive before a widget exists are applied once it is built.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListFragmentBinding
import ru.gardetra.sbis.clients_contact_list.ui.ContactsView.Model
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.topNavigation.footer.behavior.SbisTopNavigationBehavior
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация MVI-view для списка контактов
 */
internal class ContactsViewImpl(
    private val binding: ClientsContactListFragmentBinding
) : BaseMviView<ContactsView.Model, ContactsView.Event>(), ContactsView {

    /**
     * Set by configure when the search footer builds its input, and cleared when the footer is
     * hidden. While it is null, search text is only cached.
     */
    private var searchInput: SearchInput? = null
    private var searchText: String? = null
    private var applyButton: SbisRoundButton? = null
    /**
     * Remembered so that a newly created apply button gets the last requested visibility. It stays
     * true until a Model sets it.
     */
    private var isApplyButtonVisible: Boolean = true
    /**
     * Created once and reused each time the search footer is shown. configure is handed to the
     * footer content as the configurator for its SearchInput.
     */
    private val searchFooterItem: SbisTopNavigationFooterItem = SbisTopNavigationFooterItem(
        content = SbisTopNavigationFooterContent.Search(
            configurator = ::configure
        ),
        behavior = SbisTopNavigationFooterBehavior.INITIALLY_HIDDEN
    )

    init {
        binding.clientsContactListView.list.apply {
            setItemClicksThrottleInterval(0L)
            floatingPanelPadding(true)
        }

        binding.clientsContactListButtonPlus.apply {
            setIcon(SabyIcon.Icon.roundPlus)
            setOnClickListener { dispatch(ContactsView.Event.AddContactButtonClicked) }
        }

        binding.clientsContactListToolbar.apply {
            attachScrollableView(binding.clientsContactListView.list)
            showBackButton = true
            setBackClickListener { dispatch(ContactsView.Event.BackButtonClicked) }
        }
    }

    /**
     * Writes only when the text differs, so rendering the query the user just typed does not
     * rewrite the field. Null becomes an empty field.
     */
    private fun applySearchText(searchInput: SearchInput, text: String?) {
        val newText = text.orEmpty()
        if (searchInput.value.toString() != newText) {
            searchInput.value = newText
        }
    }

    private fun configure(input: SearchInput): SearchInput = input.also {
        searchInput = input
        it.hasFilter = false
        applySearchText(it, searchText)
        // Empty or whitespace-only input is sent as null; for example, "  " dispatches
        // SearchTextEntered(null).
        it.addTextChangedCallback { text ->
            dispatch(ContactsView.Event.SearchTextEntered(text.toString().ifBlank { null }))
        }
        it.clearTapCallback = SearchInputClearTapCallback {
            // Обрабатываем нажатие на кнопку очистки ввода
            it.clearSearch()
        }
    }

    /**
     * Builds a new button on each call and replaces the applyButton reference, so applyButton
     * points at the most recently created button.
     */
    private fun createApplyButton(): SbisRoundButton {
        return SbisRoundButton(binding.root.context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            setOnClickListener { dispatch(ContactsView.Event.ApplyButtonClicked) }
        }.also {
            applyButton = it
        }
    }

    /**
     * With a non-null client name, the name is the title and the contacts string is the subtitle.
     * With null, only the contacts string is shown, as the title.
     */
    private fun renderTitle(clientName: String?) {
        binding.clientsContactListToolbar.content = (
            if (clientName != null) // Заголовок в две строки
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(clientName),
                    subtitle = PlatformSbisString.Res(R.string.clients_views_contacts_title),
                )
            else
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(R.string.clients_views_contacts_title),
                )
        )
    }

    /**
     * A true value puts a freshly built button into rightActions. False clears the actions, but
     * the applyButton reference remains set.
     */
    private fun renderApplyButtonPresence(hasApplyButton: Boolean) {
        binding.clientsContactListToolbar.rightActions = (
            if (hasApplyButton) listOf(SbisTopNavigationActionItem.Button(createApplyButton())) else emptyList()
        )
        // A new button starts visible, so the remembered visibility is applied again. This also
        // covers the first Model, where this diff runs before the isApplyButtonVisible diff.
        if (hasApplyButton) {
            renderApplyButtonVisibility(isApplyButtonVisible)
        }
    }

    /**
     * Toggles the button's parent view rather than the button itself. If no button is attached
     * yet, only the flag is stored for renderApplyButtonPresence.
     */
    private fun renderApplyButtonVisibility(visible: Boolean) {
        isApplyButtonVisible = visible
        (applyButton?.parent as? View)?.isVisible = visible
    }

    private fun renderSearchInputVisibility(visible: Boolean) {
        // Drops the input reference so that later search text is only cached. configure reapplies
        // that text when the footer is shown again.
        if (!visible) {
            searchInput = null
        }
        binding.clientsContactListToolbar.footerItems = (
            if (visible) listOf(searchFooterItem) else emptyList()
        )
    }

    /**
     * For example, "abc" is cached, written into an existing input, and expands the footers at
     * once. Null or empty text is cached and empties the input without expanding anything.
     */
    private fun renderSearchText(text: String?) {
        searchText = text
        searchInput?.let { applySearchText(it, text) }
        // Nothing happens if the toolbar's layout params or behavior are not of the expected
        // types.
        if (!text.isNullOrEmpty()) {
            // если есть текст поиска, заранее раскрываем футер
            ((binding.clientsContactListToolbar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? SbisTopNavigationBehavior)
                ?.expandFooters(withAnim = false)
        }
    }

    /**
     * On the first Model every setter runs; after that, only the setters whose field changed.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::clientName, set = ::renderTitle)
        diff(get = Model::hasApplyButton, set = ::renderApplyButtonPresence)
        diff(get = Model::isApplyButtonVisible, set = ::renderApplyButtonVisibility)
        diff(get = Model::isSearchInputVisible, set = ::renderSearchInputVisibility)
        diff(get = Model::searchText, set = ::renderSearchText)
        diff(get = Model::isAddContactButtonVisible) {
            binding.clientsContactListButtonPlus.isVisible = it
        }
    }

    /**
     * Delegates list rendering to the list component view, since the Model carries no list items.
     */
    override fun bindList(listComponentModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, ClientContactFilter, ClientContactItem>) {
        binding.clientsContactListView.bindViewModel(listComponentModel)
    }
}
