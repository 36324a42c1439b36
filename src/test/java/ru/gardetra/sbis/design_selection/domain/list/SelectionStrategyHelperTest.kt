/*
 * Drives SelectionStrategyHelper.select through a SelectionInteractor whose controller is a
 * dynamic proxy over the shared selected list, and logs every completion in completed. Each test
 * seeds selected with a preselected item and builds a helper for one SelectionMode. It then
 * selects items and compares the interactor's selected items and the completion log. The proxy
 * answers only select, unselect, replaceSelected and getSelectedItems, so a call to any other
 * controller method throws and fails the test.
 */
package ru.gardetra.sbis.design_selection.domain.list

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Выбор элементов по режиму выбора: замена при первом выборе, добавление, завершение одиночного выбора.
 */
class SelectionStrategyHelperTest {

    /**
     * Data class ids compare by value, so assertions can build fresh Id instances and still match.
     */
    private data class Id(val value: String) : SelectionItemId

    /**
     * The id is the only constructor property, so equality comes from the id alone:
     * TestItem(Id("a")) built twice is equal.
     */
    private data class TestItem(override val id: SelectionItemId) : SelectionItem {
        override val title = id.toString()
        override val subtitle: String? = null
        override val titleHighlights = emptyList<ru.gardetra.sbis.common_views.SearchSpan>()
    }

    /**
     * Only selectionMode varies; the same mode reaches SelectionRulesHelper through this config.
     */
    private class Config(override val selectionMode: SelectionMode) : SelectionConfig {
        override val useCase = object : SelectionUseCase {}
        override val requestKey = "key"
        override val filtersConfig = null
    }

    /**
     * selected is the controller's storage and completed logs every list passed to complete. Both
     * are instance fields, and JUnit creates a new test instance per test method, so entries from
     * one test never reach another.
     */
    private val selected = mutableListOf<SelectionItem>()
    private val completed = mutableListOf<List<SelectionItem>>()

    /** Контроллер, хранящий выбранные элементы в [selected]. */
    @Suppress("UNCHECKED_CAST")
    private val controller = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(SelectionControllerWrapper::class.java)
    ) { _, method, args ->
        when (method.name) {
            "select" -> selected.add(args[0] as SelectionItem)
            "unselect" -> selected.remove(args[0] as SelectionItem).let { Unit }
            "replaceSelected" -> { selected.clear(); selected.add(args[0] as SelectionItem); Unit }
            "getSelectedItems" -> selected.toList()
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>

    /**
     * Only complete has an effect, appending its items to completed; every other call is ignored.
     */
    private val contentDelegate = object : SelectionContentDelegate<SelectionItem> {
        override val searchQuery = MutableStateFlow("")
        override val currentFilter = MutableStateFlow(null)
        override val unselectEvents = emptyFlow<SelectionItem>()
        override val restartEvents = emptyFlow<Unit>()
        override fun setSelectedItems(items: List<SelectionItem>) = Unit
        override fun unselect(item: SelectionItem) = Unit
        override fun complete(items: List<SelectionItem>, byButton: Boolean) {
            completed.add(items)
        }
        override fun clearSearch() = Unit
    }

    private val searchVM = object : SelectionSearchViewModel {
        override val query = ""
        override fun onQueryChanged(query: String) = Unit
    }

    /**
     * The mode provider and the rules config get the same mode, so the helper cannot see two
     * different modes.
     */
    private fun helper(mode: SelectionMode) = SelectionStrategyHelper(
        SelectionModeProvider(mode),
        searchVM,
        contentDelegate,
        SelectionRulesHelper(Config(mode), autoHideKeyboard = true)
    )

    @Test
    fun `first selection replaces preselected items, later ones are added`() {
        val preselected = TestItem(Id("pre"))
        // Put straight into the controller storage, so the item counts as already selected before
        // the helper runs.
        selected.add(preselected)
        val interactor = SelectionInteractor(controller)
        val helper = helper(SelectionMode.REPLACE_ALL_IF_FIRST)

        // With REPLACE_ALL_IF_FIRST the first select replaces the preselected item and the second
        // one is appended, which gives [a, b] with no completion.
        helper.select(TestItem(Id("a")), interactor)
        helper.select(TestItem(Id("b")), interactor)

        assertEquals(listOf(TestItem(Id("a")), TestItem(Id("b"))), interactor.selectedItems)
        assertEquals(emptyList<List<SelectionItem>>(), completed)
    }

    @Test
    fun `single selection completes with the tapped item`() {
        selected.add(TestItem(Id("pre")))
        val interactor = SelectionInteractor(controller)

        // In SINGLE mode one select completes at once: complete receives exactly [a], and the
        // preselected item is gone from the selection.
        helper(SelectionMode.SINGLE).select(TestItem(Id("a")), interactor)

        assertEquals(listOf(listOf(TestItem(Id("a")))), completed)
        assertEquals(listOf(TestItem(Id("a"))), interactor.selectedItems)
    }
}
