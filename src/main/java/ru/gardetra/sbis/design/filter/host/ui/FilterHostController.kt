/*
 * Connects the filter host store to its fragment. It gives the router a navigator, turns fragment
 * results from child fragments into header intents, and adds an AttachBinderObserver to every view
 * lifecycle. That observer calls toIntent, toModel and processLabel. These map view events to
 * intents, states to view models, and labels to navigation, a back press, or fragment results
 * keyed by the tag of the last filter child. Keyboard detector calls go to the given delegate.
 * Back presses are offered to child fragments from the end of the list and otherwise close the
 * screen.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Intent
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Label
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.State
import ru.gardetra.sbis.design.filter.host.store.FilterHostStoreFactory
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Event
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер хоста фильтрации.
 */
internal class FilterHostController(
    private val fragment: Fragment,
    private val router: FilterHostRouter,
    keyboardDelegate: KeyboardDetector.Delegate,
    storeFactory: FilterHostStoreFactory,
    private val viewFactory: FilterHostView.Factory
) : KeyboardDetector.Delegate by keyboardDelegate {

    /**
     * Стор хоста фильтрации
     */
    internal val store = fragment.provideStore(FilterHostStore::class) {
        storeFactory.create(it)
    }

    /**
     * One listener serves all four request keys registered in init. The key picks the branch and
     * the bundle carries the payload; any other key falls through the when and is ignored.
     */
    private val fragmentResultListener = FragmentResultListener { key, result ->
        when (key) {
            "SBIS_FILTER_CATALOG_REQUEST_KEY" -> {
                val dispatchedTitle =
                    SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec.get(result)
                // A result with no title under the catalog key spec restores the catalog header
                // title; otherwise the dispatched title replaces the header title.
                if (dispatchedTitle == null) {
                    store.accept(Intent.RestoreHeaderTitleCatalog())
                } else {
                    store.accept(Intent.ChangeHeaderTitle(dispatchedTitle))
                }
            }

            "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY" -> {
                // The flag is read under the same string as the request key. Bundle.getBoolean
                // yields false when the entry is absent, so a result without it asks for a hidden
                // back button.
                val hasBackButton = result.getBoolean("FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY")
                store.accept(Intent.ChangeHeaderBackButtonVisible(hasBackButton))
            }

            "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY" -> {
                val viewState = getHeaderButtonsVisibleState(result)
                store.accept(Intent.ChangeHeaderButtonsVisible(viewState))
            }

            "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE" -> {
                val isBigMode = result.getBoolean("FILTER_HOST_HEADER_CHANGE_TITLE_STYLE")
                // The boolean selects the header title style, with true meaning the big mode.
                val titleStyleModel = FilterHostHeaderTitleStyle.get(isBigMode)
                store.accept(Intent.ChangeHeaderTitleStyle(titleStyleModel))
            }
        }
    }

    // codeviation:off=extension_functions
    init {
        // The navigator is attached before any binding exists, because labels such as
        // OpenInitScreen call into the router once the store is bound.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel("FILTER_HOST_ROUTER_BUFFER", fragment)
            )
        )
        fragment.run {
            // Registering on the child fragment manager with the host as lifecycle owner means
            // only results set by child fragments arrive here, and the listeners follow the host's
            // lifecycle.
            childFragmentManager.setFragmentResultListener(
                "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY", this, fragmentResultListener
            )
            childFragmentManager.setFragmentResultListener(
                "SBIS_FILTER_CATALOG_REQUEST_KEY", this, fragmentResultListener
            )
            childFragmentManager.setFragmentResultListener(
                "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE", this, fragmentResultListener
            )
            childFragmentManager.setFragmentResultListener(
                "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY", this, fragmentResultListener
            )
            // При скрытии перемещаемого контейнера сообщаем о закрытии фильтра.
            val isDragModalWindowParentFragment =
                fragment.findParentFragment(ContainerMovableDelegate::class.java)
            // The lookup is typed by the delegate interface, so this check narrows the found
            // parent to a Fragment that can both set fragment results and hold stateCallback.
            if (isDragModalWindowParentFragment is Fragment) {
                isDragModalWindowParentFragment.stateCallback = { isVisible: Boolean ->
                    if (!isVisible) {
                        isDragModalWindowParentFragment.setFragmentResult("SBIS_FILTER_CLOSED", Bundle.EMPTY)
                        // Clearing the callback after the first hide makes SBIS_FILTER_CLOSED fire
                        // only once, even if the container is hidden again later.
                        isDragModalWindowParentFragment.stateCallback = {}
                    }
                }
            }
        }
        // Binding runs last so the store, the router navigator and the result listeners already
        // exist when the first view is bound.
        bindViewToStore()
    } // codeviation:on=extension_functions

    /**
     * Walks from the last element to the first and stops at the first match, returning false for
     * an empty list. For example, with [A, B] where B matches, A is never tested.
     */
    private fun <T> List<T>.anyReversed(predicate: (T) -> Boolean): Boolean {
        if (isEmpty()) return false
        for (i in lastIndex downTo 0) if (predicate(get(i))) return true
        return false
    }

    /**
     * Установить связь между стором фильтра и вью.
     */
    private fun bindViewToStore() =
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                AttachBinderObserver(
                    viewFactory,
                    fragment,
                    BinderLifecycleMode.CREATE_DESTROY,
                    this
                )
            )
        }

    /**
     * Отдать результат, что в виджете обработали событие нажатия кнопки "Сбросить".
     */
    private fun dispatchResetEvent() {
        // The key ends with the tag of the last SbisFilterFragment child, so only the listener
        // registered under that child's tag receives the reset.
        val resetResultKey = "RESET_VALUE_KEY_" + getLastFilterFragmentTag()
        fragment.childFragmentManager.setFragmentResult(
            resetResultKey,
            Bundle.EMPTY
        )
    }

    /**
     * Вернуть заголовок фильтра к изначальному, исходному тайтлу.
     */
    private fun dispatchRestoreHeaderTitleEvent() {
        // Uses the same tag-suffixed key scheme as reset and apply, here asking the last filter
        // child to restore its own header title.
        val headerResultKey = "HEADER_TITLE_RESTORE_KEY_" + getLastFilterFragmentTag()
        fragment.childFragmentManager.setFragmentResult(
            headerResultKey,
            Bundle.EMPTY
        )
    }

    /**
     * Отдать результат, что в виджете обработали событие нажатия кнопки "Принять".
     */
    private fun dispatchResultEvent() {
        // Delivered to the last filter child under its tag-suffixed apply key.
        val resultKey = "APPLY_VALUE_KEY_" + getLastFilterFragmentTag()
        fragment.childFragmentManager.setFragmentResult(
            resultKey,
            Bundle.EMPTY
        )
    }

    /**
     * Тег последнего фрагмента фильтра, либо пустая строка, если такого фрагмента нет.
     */
    private fun getLastFilterFragmentTag(): String =
        fragment.childFragmentManager.fragments.findLast { it is SbisFilterFragment }?.tag ?: ""

    /**
     * Обработать лейбл.
     */
    internal fun processLabel(label: Label): Unit =
        when (label) {
            is Label.NotifyDoneFilter -> dispatchResultEvent()
            is Label.NotifyRestoreHeaderTitleCatalog -> dispatchRestoreHeaderTitleEvent()
            is Label.NotifyResetFilter -> dispatchResetEvent()
            is Label.ProcessBackPressed -> {
                // onBackPressed always returns true here; its Boolean is discarded so this branch
                // yields Unit like the other branches.
                onBackPressed()
                Unit
            }
            is Label.OpenInitScreen -> router.openInitScreen()
        }

    /**
     * The when is exhaustive over Event, so adding an event subtype requires a new branch here. A
     * back button click becomes the ProcessReturnBack intent.
     */
    internal fun toIntent(state: Event): Intent =
        when (state) {
            is Event.BackButtonClick -> Intent.ProcessReturnBack()
            is Event.ResetButtonClick -> Intent.ResetFilter()
            is Event.DoneButtonClick -> Intent.AcceptFilter()
        }

    /**
     * Copies the five header fields one to one, and the view receives nothing else from State.
     */
    internal fun toModel(state: State) = FilterHostView.Model(
        headerTitle = state.headerTitle,
        headerTitleStyle = state.headerTitleStyle,
        isHeaderDoneButtonVisible = state.isHeaderDoneButtonVisible,
        isHeaderResetButtonVisible = state.isHeaderResetButtonVisible,
        isHeaderBackButtonVisible = state.isHeaderBackButtonVisible
    )

    // region Backpress imitation
    fun onBackPressed(): Boolean {
        // The predicate calls onBackPressed only on FragmentBackPress children, starting from the
        // end of the list. The first child that returns true consumes the press and no earlier
        // child is asked.
        if (fragment.childFragmentManager.fragments.anyReversed { it is FragmentBackPress && it.onBackPressed() }) {
            return true
        }
        // When no child handles the press, the router closes the host screen, and the method
        // reports the press as handled in both cases.
        router.closeScreen()
        return true
    }
    // endregion
}
