package ru.gardetra.sbis.main_screen.widget.presentation.store

import android.annotation.SuppressLint
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.Intent
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.Label
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore.State

@SuppressLint("SbisIncorrectFactoryMethodNameDetector")
internal class MainScreenStoreFactory(
    private val factory: StoreFactory,
    private val mainScreenItemsRepository: MainScreenItemsRepository,
    private val defaultSelectionHandler: DefaultSelectionHandler,
    private val selectionHandler: SelectionHandler,
    private val updateVisibilityHandler: UpdateItemsVisibilityHandler,
    private val defaultItemVisibilityResolver: DefaultItemVisibilityResolver
) {

    /**
     * The object expression makes the created store implement MainScreenStore. Selection and item
     * visibility are read from mainScreenItemsRepository each time create() runs; navigation
     * starts null and customSourceVisibility empty. The reducer merges both visibility maps with
     * plus, so the newer value wins per key and entries are never removed. For example, {A=true,
     * B=true} plus {B=false} gives {A=true, B=false}. Only SelectionResult changes
     * isHeaderVisible.
     */
    fun create(): MainScreenStore =
        object : MainScreenStore, Store<Intent, State, Label> by factory.create(
            name = "MainScreenStore",
            initialState = State(selectionData = mainScreenItemsRepository.selectionData, navigation = null, itemsVisibility = mainScreenItemsRepository.itemsVisibility, customSourceVisibility = emptyMap()),
            executorFactory = ::createExecutor,
            reducer = { message ->
                setStateLabelLogger<Intent, PartialState, State, Label>(LABEL_STORE_FACTORY)()
                when (message) {
                    is PartialState.SelectionResult -> copy(
                        selectionData = message.result.newSelectionData,
                        isHeaderVisible = message.result.isHeaderVisible
                    )
                    is PartialState.ItemsVisibilityChanged -> copy(
                        itemsVisibility = itemsVisibility.plus(message.visibility))
                    is PartialState.VisibilityProvidersChanged -> copy(
                        customSourceVisibility = customSourceVisibility.plus(message.updatedCustomSourceVisibility))
                    is PartialState.NavigationDataReceived -> copy(
                        navigation = message.navigation)
                    is PartialState.LockAccordion -> copy(
                        isAccordionLocked = true)
                    is PartialState.UnlockAccordion -> copy(
                        isAccordionLocked = false)
                }
            }
        ) {}

    /**
     * Builds a new MainScreenExecutor on every call, and every executor gets the same handler
     * instances held by this factory.
     */
    private fun createExecutor() =
        MainScreenExecutor(
            defaultSelectionHandler,
            selectionHandler,
            updateVisibilityHandler,
            defaultItemVisibilityResolver
        )

}

/**
 * Tag passed to the reducer's logger.
 */
private const val LABEL_STORE_FACTORY = "MainScreenStoreFactory"
