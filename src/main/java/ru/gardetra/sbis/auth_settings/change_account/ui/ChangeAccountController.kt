/*
 * Connects the change-account screen's fragment, its MVI store, its view and the router. In the
 * constructor, the store is taken from the fragment and the router gets a navigator for the
 * fragment. An observer then waits for each view lifecycle the fragment creates. On each view
 * creation, a view is built and bound: store states become view models holding account list data,
 * view events become store intents, and store labels become router calls.
 */
package ru.gardetra.sbis.auth_settings.change_account.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStoreFactory
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.DividerConfig
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller of Change Account Fragment.
 *
 * @param fragment          [ChangeAccountFragment].
 * @param storeFactory      Store factory that creates a [ChangeAccountStore].
 * @param viewFactory       Function that creates the view of the MVI cycle, bound to [ChangeAccountStore].
 * @param router            [ChangeAccountRouter].
 */
internal class ChangeAccountController @AssistedInject constructor(
    @Assisted private val fragment: ChangeAccountFragment,
    @Assisted viewFactory: (View) -> ChangeAccountView,
    private val storeFactory: ChangeAccountStoreFactory,
    private val router: ChangeAccountRouter
) {

    /**
     * Created in the constructor, before any view exists, so the store is already there when each
     * view's bindings are made.
     */
    private val store = fragment.provideStore(storeFactory::create)
    /**
     * Built once and shared by every ListData made in toModel, so each new state reuses the same
     * list options.
     */
    private val listOptions by lazy {
        Options(
                handleTouches = true,
                includeToActionModeCount = false,
                dividerConfig = DividerConfig.Enabled(drawTopDivider = true, drawBottomDivider = true, showInSelectionActionMode = true)
        )
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Fires for every view the fragment creates. A null value, which occurs when there is no
        // view, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { fragmentViewLifecycle ->
            fragmentViewLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The fragment's view exists once its view lifecycle reaches
                            // ON_CREATE, so requireView is used only at this point.
                            val view = viewFactory(fragment.requireView())
                            // Attached in CREATE_DESTROY mode, so these bindings last for this
                            // view only and a recreated view gets fresh ones.
                            bindImmediate {
                                store.states.map(::toModel) bindTo view
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Drops this observer from the finished lifecycle. The next view
                            // lifecycle gets its own observer from the LiveData callback above.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }

                }
            })
        }
    }

    /**
     * Runs on every state, so the account list data is rebuilt each time the state changes.
     */
    private fun toModel(state: ChangeAccountStore.State): ChangeAccountView.Model {
        return ChangeAccountView.Model(
                accounts = buildListData(state.accounts),
                isLoading = state.isLoading
        )
    }

    private fun buildListData(accounts: List<ChangeAccountStore.ChangeAccountItem>): ListData {
        val list = accounts.toItems()
        return Plain(list, options = listOptions)
    }

    /**
     * The back click does not navigate here. It becomes NavigatedBack, and navigation happens only
     * when the store answers with a NavigateBack label.
     */
    private fun toIntent(event: ChangeAccountView.Event) = when (event) {
        ChangeAccountView.Event.OnClickBackButton -> ChangeAccountStore.Intent.NavigatedBack
    }

    /**
     * Each label maps to one router call. For Progress, visible true shows the dialog and false
     * hides it.
     */
    private fun consume(label: ChangeAccountStore.Label) {
        when (label) {
            is ChangeAccountStore.Label.Toast -> router.showToast(label.message)
            is ChangeAccountStore.Label.Progress -> if (label.visible) router.showProgressDialog() else router.hideProgressDialog()
            ChangeAccountStore.Label.Restart -> router.restartActivity()
            is ChangeAccountStore.Label.AppBlocked -> router.showAppBlockedDialog(label.companyName)
            ChangeAccountStore.Label.NavigateBack -> router.navigateBack()
        }
    }

    /**
     * Each account becomes a highlightable item drawn with the change-account list item layout.
     */
    private fun List<ChangeAccountStore.ChangeAccountItem>.toItems(): List<Item<out Any, out RecyclerView.ViewHolder>> = map { item -> BindingItem(
        item = item,
        layoutId = R.layout.as_change_account_list_item,
        options = ru.gardetra.sbis.list.view.item.Options(
            {
                // An item click goes straight to the store as OnAccountClicked, bypassing the
                // view's events.
                store.accept(ChangeAccountStore.Intent.OnAccountClicked(item))
            },
            isHighlightable = true
        )
    )}

}
