/*
 * Single selection screen on the base recipient fragment. Each page is fetched through the single
 * selection dependencies with a SingleFilterMeta, and a click passes the recipient straight to the
 * SelectionListener. The preselected recipient's id is reloaded with every page and kept in a
 * volatile field. isSelected compares rows against that field, so the marks follow the loader's
 * latest answer.
 */
package ru.gardetra.sbis.design.selection.ui.list.single

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.list.RecipientSelectorFragment
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SingleFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Экран единичного выбора получателя: нажатие на получателя передаёт его в [SelectionListener].
 */
internal class RecipientSingleSelectorFragment : RecipientSelectorFragment() {

    /**
     * newInstance takes wildcard types, so the service result, filter and anchor are read back as
     * Any?.
     */
    private val dependencies by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_DEPENDENCIES)
            as SingleSelectionListDependenciesFactory<Any?, RecipientSelectorItemModel, Any?, Any?>
    }

    private val completeListener by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_COMPLETE_LISTENER)
            as SelectionListener<RecipientSelectorItemModel, FragmentActivity>
    }

    /**
     * Written on the io thread in loadPage, and read by isSelected on background and main threads.
     */
    @Volatile
    private var selectedId: String? = null

    override fun loadPage(
        appContext: Context,
        query: String,
        anchor: Any?,
        pageIndex: Int,
        loaded: List<RecipientSelectorItemModel>
    ): Page {
        // The data type of a filter meta only types the factory; single selection metas
        // carry none, so the cast is safe.
        @Suppress("UNCHECKED_CAST")
        val meta = SingleFilterMeta(query, anchor, PAGE_SIZE, null, pageIndex, PageDirection.NEXT)
            as FilterMeta<RecipientSelectorItemModel, Any?>
        // The filter built from the meta goes to the service's list call.
        val result = dependencies.getServiceWrapper(appContext)
            .list(dependencies.getFilterFactory(appContext).createFilter(meta))
        // Loaded after each page, before the base marks that page's rows, so the marks use this
        // id. No preselected item sets it to null.
        selectedId = dependencies.getSelectionLoader(appContext).loadSelectedItem()?.id
        val resultHelper = dependencies.getResultHelper(appContext)
        // The mapper turns the result into rows, and the result helper gives hasNext and the next
        // anchor.
        return Page(
            dependencies.getMapperFunction(appContext)(result),
            resultHelper.hasNext(result),
            resultHelper.getAnchorForNextPage(result)
        )
    }

    /**
     * While selectedId is null, no row is marked.
     */
    override fun isSelected(item: RecipientSelectorItemModel): Boolean = item.id == selectedId

    override fun onItemClick(item: RecipientSelectorItemModel) {
        // No selection state is kept here; what follows the pick is up to the listener.
        completeListener.onComplete(requireActivity(), item)
    }

    companion object {

        fun newInstance(
            dependencies: SingleSelectionListDependenciesFactory<*, out RecipientSelectorItemModel, *, *>,
            completeListener: SelectionListener<*, FragmentActivity>,
            cancelListener: SelectionCancelListener<FragmentActivity>,
            theme: Int,
            showHeader: Boolean,
            isSwipeBackEnabled: Boolean
        ) = RecipientSingleSelectorFragment().apply {
            // Only the shared arguments; this screen has no options of its own.
            arguments = selectorArguments(dependencies, completeListener, cancelListener, theme, showHeader, isSwipeBackEnabled)
        }
    }
}
