/*
 * Connects the organization-selection fragment to its MVI store and router. The store is created
 * up front, and bindings are set up again for each new fragment view. Each time, the search input
 * sends query intents, store states become view models for the view, and labels are turned into
 * router calls. A tap on a list item sends a selection intent. The store answers with a label that
 * the router handles.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Intent
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Label
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class SelectOrgController @AssistedInject constructor(
    @Assisted private val fragment: SelectOrgFragment,
    @Assisted private val viewFactory: (View) -> SelectOrgView,
    private val storeFactory: SelectOrgStoreFactory,
    private val router: SelectOrgRouter,
) {

    internal val store: SelectOrgStore = fragment.provideStore(storeFactory::create)

    init {
        // The navigator is weakly tied to the fragment, so the router can be attached before any
        // view exists.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Привязываем UI к жизненному циклу View фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // Bindings are built per view lifecycle, and removing the observer on
                        // destroy stops it from holding the old lifecycle.
                        Lifecycle.Event.ON_CREATE -> setupBindings(source.lifecycle)
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    private val listOptions by lazy {
        SectionOptions(hasTopMargin = false, hasDividers = false)
    }

    /**
     * Each organization becomes one item with the shared layout, whose click sends a selection
     * intent rather than navigating directly.
     */
    private fun buildListData(orgs: List<SelectOrgStore.AuthOrganization>): ListData = Plain(
        orgs.map { org ->
            BindingItem(
                org,
                R.layout.auth_organization_item,
                options = Options(
                    clickAction = { store.accept(Intent.OnOrgSelected(org)) }
                )
            )
        }, options = listOptions
    )

    /**
     * Selection labels go to the router's next step, and error labels show their user-facing
     * message.
     */
    internal fun consume(label: Label) : Unit = when (label) {
        is Label.OnOrgSelected -> router.organisationSelected(label.org)
        is Label.Error -> router.showError(label.error.errorUserMessage)
    }

    /**
     * Picks the placeholder shown instead of, or above, the list. A null query shows the search
     * prompt. For the query "abc" with zero results, the no-results stub is shown. A query that
     * has results gets no stub.
     */
    private fun defineStub(
        organizations: List<SelectOrgStore.AuthOrganization>,
        lastQuery: String?,
    ): StubViewContent? = when {
        lastQuery == null -> StubViewCase.AUTH_SOCIAL.getContent(
            StubViewImageType.AUTH_SOCIAL,
            messageRes = R.string.auth_reg_search_ur_company,
        )
        lastQuery.isNotEmpty() && organizations.isEmpty() -> StubViewCase.NO_FILTER_RESULTS.getContent()
        else -> null
    }

    internal fun setupHideAction(container: ContainerMovableDelegate?) {
        // Hiding the movable container goes through the activity's back dispatcher, so it behaves
        // like a system back press.
        container?.popBackStack = {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    internal fun setupSearch(searchInput: SearchInput) {
        // The INN label string is passed as a format argument into the placeholder text.
        searchInput.placeholder = fragment.getString(R.string.auth_reg_search_org, fragment.getString(R.string.auth_reg_billing_inn))
        searchInput.style = SearchInputStyle.CONTRAST
        // Blank or whitespace-only text is sent as a null query, which brings back the search
        // prompt stub.
        searchInput.addTextChangedCallback { query ->
            store.accept(Intent.OnQueryChanged(if (query.isBlank()) null else query.toString()))
        }

        searchInput.clearTapCallback = SearchInputClearTapCallback {
            searchInput.value = ""
        }
    }

    private fun setupBindings(lifecycle: Lifecycle) {
        // создаём вью
        val view = viewFactory(fragment.requireView())

        // With CREATE_DESTROY mode, these connections start when the view is created and stop when
        // it is destroyed.
        bind {
            setupSearch(searchInput = fragment.requireView().findViewById<SearchInput>(R.id.auth_search)!!)
            setupHideAction(container = ContentFragmentUtils.containerAs(fragment, ContainerMovableDelegate::class.java))

            store.states.map(::toModel).bindTo(view)

            store.labels.bindTo(::consume)

        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * Recomputed on every emitted state, so both the list and the stub always reflect the latest
     * organizations and query.
     */
    private fun toModel(state: SelectOrgStore.State) = SelectOrgView.Model(
        organizations = buildListData(orgs = state.organizations),
        stub = defineStub(state.organizations, state.lastQuery)
    )
}
