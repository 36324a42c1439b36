/*
 * Checks the initial state of the tags picker store when a delegate already holds a selected tag
 * in multi-selection mode. The store factory is wrapped so the store is created with autoInit
 * false. As a result, the bootstrapper does not run, and store.state is the initial state that
 * TagsPickerStoreFactory computes from its inputs. The controller wrapper is a JDK dynamic proxy
 * that answers every call with null, and the custom source emits nothing, so the delegate is the
 * only source of selected items.
 */
package ru.gardetra.sbis.design.tags.picker.store

import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Начальное состояние стора пикера тегов.
 */
class TagsPickerStoreFactoryTest {

    /** Стор создаётся без запуска, чтобы проверить только начальное состояние. */
    private val notStartedStoreFactory = object : StoreFactory {
        // Every argument is forwarded to DefaultStoreFactory except autoInit, which is forced to
        // false so the store is not initialized on creation.
        override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
            name: String?,
            autoInit: Boolean,
            initialState: State,
            bootstrapper: Bootstrapper<Action>?,
            executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
            reducer: Reducer<State, Message>
        ): Store<Intent, State, Label> =
            DefaultStoreFactory().create(name, false, initialState, bootstrapper, executorFactory, reducer)
    }

    @Test
    fun `multi selection with tags preselected by the delegate shows no done button before any action`() {
        // The delegate supplies one preselected tag and ignores the success and cancel callbacks.
        val delegate = object : TagsPickerDelegate {
            override val selectedItems = listOf(TagData(UUID.randomUUID(), "Срочно"))
            override fun onSuccess(items: List<TagPickerItem>) = Unit
            override fun onCancel() = Unit
        }
        // The handler returns null for every method. A call to a method with a primitive return
        // type would end in NullPointerException, because the proxy cannot unbox null.
        val controllerWrapper = Proxy.newProxyInstance(
            TagsControllerWrapper::class.java.classLoader,
            arrayOf(TagsControllerWrapper::class.java)
        ) { _, _, _ -> null } as TagsControllerWrapper
        val store = TagsPickerStoreFactory(
            storeFactory = notStartedStoreFactory,
            config = TagsPickerConfig.CustomSource(selectionMode = TagsSelectionMode.Multi()),
            mode = TagsDisplayMode.Window,
            customSource = object : TagsPickerCustomSource<TagPickerItem> {
                // The source returns an empty flow for any query, so it contributes no items.
                override fun getItemsFlow(searchQuery: String) = emptyFlow<List<TagPickerItem>>()
            },
            controllerWrapper = controllerWrapper,
            listComponentImpl = null,
            tagsPickerDelegate = delegate,
            selectedItemsInfo = TagsPickerSelectedItemsInfo()
        ).create(StateKeeperDispatcher())

        // The delegate's one selected tag is already in the initial state.
        assertEquals(1, store.state.selectedItems.size)
        // The done button stays hidden before any user action, even though the selection is not
        // empty.
        assertFalse(store.state.doneButtonVisible)
    }
}
