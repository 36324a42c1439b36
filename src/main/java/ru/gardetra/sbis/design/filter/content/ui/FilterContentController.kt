/*
 * Connects the filter content screen to its MVI store and to the fragment results that join nested
 * filter screens, catalogs, period pickers and the filter host. The constructor builds or restores
 * the store, attaches the router's navigator, registers fragment result and back stack listeners
 * keyed by this fragment's tag, and then binds the view, in that order. View events become store
 * intents, store states become view models through the row mapping functions, and store labels are
 * turned by processLabel into router calls or fragment results. A nested screen is opened with
 * this fragment's tag as its parent tag, so the values it publishes come back to the listeners
 * registered here.
 */
package ru.gardetra.sbis.design.filter.content.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.common.util.bridge.create
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.SbisFilterHostFragment
import ru.gardetra.sbis.design.filter.content.getMenuItemId
import ru.gardetra.sbis.design.filter.content.putValueInBundle
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Intent
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.State
import ru.gardetra.sbis.design.filter.content.store.FilterContentStoreFactory
import ru.gardetra.sbis.design.filter.content.ui.FilterContentView.Event
import ru.gardetra.sbis.design.filter.content.ui.FilterContentView.Model
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel.FilterItemModelBoolean
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel.FilterItemModelCatalog
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel.FilterItemModelPeriod
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel.FilterItemModelSelector
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelList
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListBoolean
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListCatalog
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListChips
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenu
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenuItem
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListPeriod
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItemImage
import ru.gardetra.sbis.design.filter.host.ui.addHeaderButtonsVisibleState
import ru.gardetra.sbis.design.filter.host.ui.getDataSourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Ключ для результата, по которому принимается новое значение фильтра */
private const val FILTER_CHANGED_VALUE_RESULT_KEY: String = "CHANGED_VALUE_RESULT_KEY"

/**
 * Ключ для значения измененного фильтра.
 */
const val FILTER_CHANGED_VALUE_BUNDLE_KEY: String = "CHANGED_VALUE_BUNDLE_KEY"

/**
 * Ключ для ключа измененного фильтра.
 */
const val FILTER_CHANGED_KEY_BUNDLE_KEY: String = "CHANGED_KEY_BUNDLE"

/**
 * Ключ закрытия вложенного фильтра.
 */
private const val FILTER_CLOSED_NESTED_KEY = "FILTER_CLOSED_NESTED_KEY"

/**
 * Ключ применения значения фильтра.
 */
const val FILTER_APPLY_VALUE_KEY = "APPLY_VALUE_KEY"

/**
 * Ключ сброса значения фильтра.
 */
const val FILTER_RESET_VALUE_KEY = "RESET_VALUE_KEY"

/**
 * Ключ экрана фильтра для восстановления заголовка.
 */
const val FILTER_HEADER_TITLE_RESTORE_KEY = "HEADER_TITLE_RESTORE_KEY"

/**
 * Контроллер экрана содержимого фильтра.
 */
internal class FilterContentController(
    private val fragment: Fragment,
    private val router: FilterContentRouter,
    storeFactory: FilterContentStoreFactory,
    parentItem: FilterItemModelSelector? = null,
    private val parentTag: String? = null,
    private val viewFactory: FilterContentView.Factory
) : AdjustResizeHelper.KeyboardEventListener {

    /**
     * The store is obtained through provideStore keyed by FilterContentStore, and the factory
     * lambda receives the store keeper. A nested screen reuses the data source of its parent
     * selector item; a root screen asks the data source provider stored in the fragment arguments
     * for one, and construction fails with IllegalArgumentException when the arguments hold no
     * provider. The debug tag is the fragment's qualified class name, plus "_" and the item key on
     * nested screens, so key "status" yields "<qualifiedName>_status".
     */
    private val store = fragment.provideStore(FilterContentStore::class) {
        storeFactory.create(
            storeKeeper = it,
            source = parentItem?.model?.dataSource ?: run {
                val dataSourceProvider = fragment.requireArguments().getDataSourceProvider()
                    ?: throw IllegalArgumentException("Required value was null.")
                dataSourceProvider.provideDataSource(HandlerComponentBridge.create(fragment))
            },
            debugTag = fragment::class.qualifiedName + (parentItem?.key?.let { "_$it" } ?: ""),
            selectorItemModel = parentItem,
        )
    }

    /**
     * One listener serves two request keys, both suffixed with this fragment's tag: a child
     * screen's changed value becomes SelectNestedMenuItem with the whole result bundle, and a
     * child's closing sets the nested screen closing flag. The keys match what
     * ChangeNestedFilterValue and CloseScreen publish in a child whose parentTag is this
     * fragment's tag.
     */
    private val nestedFragmentResultListener = FragmentResultListener { requestKey, result ->
        if (requestKey == "CHANGED_VALUE_RESULT_KEY_${fragment.tag}") {
            this.store.accept(Intent.SelectNestedMenuItem(result))
        }
        if (requestKey == "FILTER_CLOSED_NESTED_KEY_${fragment.tag}") {
            store.accept(Intent.UpdateNestedScreenClosingFlag(true))
        }
    }

    init {
        // The navigator is attached first so router calls made while handling labels have a
        // target; its buffered state lives in a ViewModel under the key "filter_router" owned by
        // this fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(stateKey = "filter_router", owner = fragment)
            )
        )

        // The back stack listener reacts only to committed pops, which is how the closing of a
        // nested selector screen or a custom catalog is noticed.
        fragment.parentFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {}
            override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {}

            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                if (pop) {
                    // When the popped fragment is this controller's own fragment and it is being
                    // removed, the listener unregisters itself; the rest of the handler still runs
                    // for that call.
                    if (fragment == this@FilterContentController.fragment && fragment.isRemoving) {
                        this@FilterContentController.fragment.parentFragmentManager.removeOnBackStackChangedListener(this)
                    }
                    val state = store.state
                    val selectorKey = state.keyOpenedSelectorItem
                    val catalogKey = state.keyOpenedCatalogItem
                    if (selectorKey != null || catalogKey != null) {

                        // Pops of fragments whose tag matches neither the open selector key nor
                        // the open catalog key are ignored, since tags equal item keys. A null key
                        // is compared as an empty string.
                        if (fragment.tag != getSelectorFragmentTag(selectorKey ?: "")
                            && fragment.tag != getCatalogFragmentTag(catalogKey ?: "")) return

                        // Popping the open selector screen tells the store that the nested screen
                        // closed.
                        if (fragment.tag == getSelectorFragmentTag(selectorKey ?: "")) {
                            store.accept(Intent.NestedScreenClosed())
                        }

                        // Popping the open catalog screen clears the stored catalog key; in both
                        // cases the header state is then updated with false.
                        if(fragment.tag == getCatalogFragmentTag(catalogKey ?: ""))
                        {
                            store.accept(Intent.ResetOpenedCatalogKey())
                        }
                        store.accept(Intent.UpdateHeaderState(false))
                    }
                }
            }
        })

        // The period picker publishes to the child fragment manager under
        // "sbisPeriodPickerRequestKey". The range is read from the result under the key of the
        // period item currently open; with no open period item a null value is passed to the
        // store.
        fragment.childFragmentManager.setFragmentResultListener("sbisPeriodPickerRequestKey", fragment) { requestKey, result ->
            val key = store.state.keyOpenedPeriodItem
            store.accept(
                Intent.UpdatePeriodValue(key?.let { result.getParcelableUniversally(it, SbisPeriodPickerRange::class.java) })
            )
        }

        // The same nested listener is registered under both nested request keys on the parent
        // fragment manager, scoped to this fragment's lifecycle.
        fragment.parentFragmentManager.setFragmentResultListener("CHANGED_VALUE_RESULT_KEY_${this.fragment.tag}",
            fragment, nestedFragmentResultListener)
        fragment.parentFragmentManager.setFragmentResultListener("FILTER_CLOSED_NESTED_KEY_${this.fragment.tag}",
            fragment, nestedFragmentResultListener)

        // The apply, reset and header-title-restore keys each get a listener with the same body,
        // which maps whichever key arrives to AcceptFilter, ResetFilter or RestoreHeaderTitle.
        fragment.parentFragmentManager.setFragmentResultListener("APPLY_VALUE_KEY_${this.fragment.tag}", fragment) { key, result ->
            if (key == "APPLY_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.AcceptFilter())
            if (key == "RESET_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.ResetFilter())
            if (key == "HEADER_TITLE_RESTORE_KEY_${this.fragment.tag}") store.accept(Intent.RestoreHeaderTitle())
        }
        fragment.parentFragmentManager.setFragmentResultListener("RESET_VALUE_KEY_${this.fragment.tag}", fragment) { key, result ->
            if (key == "APPLY_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.AcceptFilter())
            if (key == "RESET_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.ResetFilter())
            if (key == "HEADER_TITLE_RESTORE_KEY_${this.fragment.tag}") store.accept(Intent.RestoreHeaderTitle())
        }

        fragment.parentFragmentManager.setFragmentResultListener("HEADER_TITLE_RESTORE_KEY_${this.fragment.tag}", fragment) { key, result ->
            if (key == "APPLY_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.AcceptFilter())
            if (key == "RESET_VALUE_KEY_${this.fragment.tag}") store.accept(Intent.ResetFilter())
            if (key == "HEADER_TITLE_RESTORE_KEY_${this.fragment.tag}") store.accept(Intent.RestoreHeaderTitle())
        }

        // When the store already holds an opened catalog key at construction, the catalog result
        // listener is registered again for this fragment's lifecycle, because a listener
        // registered with a lifecycle owner is dropped once that owner is destroyed.
        store.state.keyOpenedCatalogItem?.let {
            fragment.parentFragmentManager.setFragmentResultListener(
                "SBIS_FILTER_CATALOG_REQUEST_KEY_${getCatalogFragmentTag(it)}", this.fragment
            ) { requestKey, result ->
                store.accept(Intent.UpdateCatalogValue(result))
            }
        }
        // The view is bound last, after every listener is in place.
        bindViewToStore()
    }

    private fun bindViewToStore() {
        // attachBinder creates the view through viewFactory; events are mapped to intents, states
        // to view models, and labels go to processLabel.
        fragment.attachBinder(viewFactory = viewFactory) { view: FilterContentView ->
            bindImmediate {
                view.events.map { it.toIntent() } bindTo store
                store.states.map { it.toModel() } bindTo view
                store.labels bindTo { processLabel(it) }
            }
        }
    }

    private fun dispatchClosingToParent() {
        // Closing is delegated to the nearest ancestor implementing FragmentBackPress; nothing
        // happens when there is none.
        val parentFragment = fragment.findParentFragment(FragmentBackPress::class.java)
        parentFragment?.onBackPressed()
    }

    /**
     * Родитель [SbisFilterHostFragment] — контейнер, в который отправляются результаты фильтра.
     */
    private fun getContainerMovableFragment(): Fragment? {
        // Results for the outer consumer are set on the parent of the filter host fragment; null
        // when there is no host or the host has no parent.
        val hostFragment = fragment.findParentFragment(SbisFilterHostFragment::class.java)
        return hostFragment?.parentFragment
    }


    private fun processLabel(label: FilterContentStore.Label) {
        // Each store label is turned into exactly one kind of side effect: a router call, a
        // fragment result, or a call on a catalog fragment.
        when (label) {

            is FilterContentStore.Label.FilterChanged -> {
                // Every changed model writes its own value into one bundle, which is published as
                // "SBIS_FILTER_CHANGED" to the container.
                val bundle = Bundle()
                bundle.putValues(label.changedValues)
                setFilterChanged(bundle)
            }

            is FilterContentStore.Label.FilterFinished -> {
                // The final values are published as "SBIS_FILTER_FINISHED" before the panel is
                // closed through the router.
                val bundle = Bundle()
                bundle.putValues(label.changedValues)
                setFilterFinished(bundle)
                router.closeFilterPanel()
            }

            is FilterContentStore.Label.OpenPeriodPicker -> {
                // The picker mode selects the screen; the Big mode call passes the label's preset
                // value along with its settings.
                when (val mode = label.mode) {
                    is SbisFilterPeriodPickerMode.Big ->
                        router.openBigPeriodPicker(label.key, label.value, mode.settings, label.presetValue)
                    is SbisFilterPeriodPickerMode.Compact ->
                        router.openCompactPeriodPicker(label.key, label.value, mode.settings, label.presetValue)
                }
            }

            is FilterContentStore.Label.OpenCustomCatalog -> {
                // The catalog fragment's tag is the catalog item key. Its result listener is
                // registered before the fragment is opened, under
                // "SBIS_FILTER_CATALOG_REQUEST_KEY_" plus that tag, and forwards each result as
                // UpdateCatalogValue.
                val keyFragmentCatalog = getCatalogFragmentTag(label.catalogModel.key)
                fragment.parentFragmentManager.setFragmentResultListener(
                    "SBIS_FILTER_CATALOG_REQUEST_KEY_$keyFragmentCatalog", fragment
                ) { requestKey, result ->
                    this.store.accept(Intent.UpdateCatalogValue(result))
                }
                // The model handed to the catalog fragment factory is a copy carrying the item's
                // current value, so the catalog fragment is built from the current selection; the
                // local fragment variable shadows the controller's fragment property from here on.
                val fragmentModel = label.catalogModel.model.copy(value = label.catalogModel.value)
                val fragment = label.fragmentFactory.getFragment(fragmentModel)
                router.openCustomCatalog(keyFragmentCatalog, fragment)
            }

            is FilterContentStore.Label.CloseCustomCatalog -> {
                // The listener cleared here uses the same key pattern as the one registered on
                // opening, because the catalog tag equals the item key.
                fragment.parentFragmentManager.clearFragmentResultListener("SBIS_FILTER_CATALOG_REQUEST_KEY_${label.key}")
                router.closeCustomCatalog()
            }

            is FilterContentStore.Label.FinishSelectionCatalog -> {
                // The catalog fragment is looked up by its tag in the parent fragment manager;
                // when it is not found, finishSelection is not called.
                fragment.parentFragmentManager
                    .findFragmentByTag(getCatalogFragmentTag(label.key))
                    ?.let {fragment->
                        label.dataController.interactCatalog(fragment) { it.finishSelection() }
                    }
            }

            is FilterContentStore.Label.ResetSelectionCatalog -> {
                // Resetting follows the same lookup; an absent catalog fragment means
                // resetSelection is not called.
                fragment.parentFragmentManager
                    .findFragmentByTag(getCatalogFragmentTag(label.key))
                    ?.let {fragment->
                        label.dataController.interactCatalog(fragment) { it.resetSelection() }
                    }
            }

            is FilterContentStore.Label.CloseScreen -> {
                // The parent screen's closing listener is notified under
                // "FILTER_CLOSED_NESTED_KEY_" plus parentTag, with an empty suffix on a root
                // screen, before closing is passed up as a back press.
                fragment.parentFragmentManager.setFragmentResult(
                    "FILTER_CLOSED_NESTED_KEY_${parentTag ?: ""}", Bundle.EMPTY
                )
                dispatchClosingToParent()
            }

            is FilterContentStore.Label.OpenSelectedNestedScreen -> {
                // The nested screen's fragment tag is the item key, and this fragment's tag, or an
                // empty string, becomes the child's parent tag, which routes the child's results
                // back to this controller.
                router.openScreen(getSelectorFragmentTag(label.itemKey), fragment.tag ?: "", label.itemKey)
            }

            is FilterContentStore.Label.ShowOpenAnimationPanel -> {
                // Content is shown only when the arguments hold is_instant set to true; otherwise
                // the label is ignored.
                val isNeedManage = fragment.requireArguments().getBoolean("is_instant", false)
                if (!isNeedManage) return

                // The nearest Container.Showable ancestor is asked to show its content, if one
                // exists.
                fragment.findParentFragment(Container.Showable::class.java)?.showContent()
            }

            is FilterContentStore.Label.ChangeTitle -> {
                // A missing label title falls back to the general filter title string resource.
                val title = label.title?.getString(fragment.requireContext())
                    ?: fragment.requireContext().getString(R.string.design_filter_general_title)
                // The title is written into the bundle through the catalog provider's title key
                // spec and published under "SBIS_FILTER_CATALOG_REQUEST_KEY".
                fragment.parentFragmentManager.setFragmentResult(
                    "SBIS_FILTER_CATALOG_REQUEST_KEY",
                    Bundle().also {
                        SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec.put(it, title)
                    }
                )
            }

            is FilterContentStore.Label.ChangeTitleStyle -> {
                // Header title style, back button visibility and header buttons are each published
                // under their own host header request key; the first two use that same string as
                // the bundle key.
                fragment.parentFragmentManager.setFragmentResult(
                    "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE",
                    bundleOf(
                        "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE" to label.isRootScreen
                    )
                )
            }

            is FilterContentStore.Label.ChangeTitleCatalog -> {
                // A catalog title is always present on this label and is resolved with the
                // fragment's context before publishing.
                fragment.parentFragmentManager.setFragmentResult(
                    "SBIS_FILTER_CATALOG_REQUEST_KEY",
                    Bundle().also {
                        SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec
                            .put(it, label.title.getString(fragment.requireContext()))
                    }
                )
            }

            is FilterContentStore.Label.ShowBackButton -> {
                fragment.parentFragmentManager.setFragmentResult(
                    "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY",
                    bundleOf(
                        "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY" to label.isShow
                    )
                )
            }

            is FilterContentStore.Label.ChangeHeaderActions -> {
                // The header button visibility is written into the bundle by
                // addHeaderButtonsVisibleState from the label's header actions.
                fragment.parentFragmentManager.setFragmentResult(
                    "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY",
                    Bundle().also {
                        addHeaderButtonsVisibleState(it, label.headerActions)
                    }
                )
            }

            is FilterContentStore.Label.ChangeNestedFilterValue -> {
                // The changed item key and its values go to the parent screen under
                // "CHANGED_VALUE_RESULT_KEY_" plus parentTag; a null value list is sent as an
                // empty list.
                fragment.parentFragmentManager.setFragmentResult(
                    "CHANGED_VALUE_RESULT_KEY_${parentTag ?: ""}", Bundle().apply {
                        putString(FILTER_CHANGED_KEY_BUNDLE_KEY, label.key)
                        putParcelableArrayList(FILTER_CHANGED_VALUE_BUNDLE_KEY, ArrayList(label.userValue.orEmpty()))
                    }
                )
            }

            is FilterContentStore.Label.NestedScreenClosed -> {
                // The closed screen key, the opened screen key and whether closing followed an
                // apply are published as "SBIS_FILTER_NESTED_CLOSED" to the container; nothing is
                // sent without a container.
                getContainerMovableFragment()?.setFragmentResult(
                    "SBIS_FILTER_NESTED_CLOSED",
                    bundleOf("FILTER_NESTED_CLOSED_SCREEN_KEY" to label.closedKey,
                        "FILTER_PARENT_CLOSED_SCREEN_KEY" to label.openedKey,
                        "FILTER_NESTED_CLOSED_AFTER_APPLY_KEY" to label.afterApply)
                )
            }
        }
    }


    /**
     * Each pair's model writes its own value into this bundle, so the key and format are decided
     * by the model; an empty list leaves the bundle empty.
     */
    private fun Bundle.putValues(values: List<Pair<SbisFilterItemModel<*>, Any?>>) {
        values.forEach {
            it.first.putValueInBundle(this, it.second)
        }
    }

    private fun setFilterChanged(bundle: Bundle) {
        // The changed result is dropped when no container fragment is found.
        val containerMovableFragment = getContainerMovableFragment()
        containerMovableFragment?.setFragmentResult("SBIS_FILTER_CHANGED", bundle)
    }

    private fun setFilterFinished(bundle: Bundle) {
        // The finished result is likewise dropped without a container, while the router still
        // closes the panel.
        val containerMovableFragment = getContainerMovableFragment()
        containerMovableFragment?.setFragmentResult("SBIS_FILTER_FINISHED", bundle)
    }

    /**
     * Каждый элемент в списке - отдельная строка в UI
     * @param isUseMenuStartOffset - флаг для установки отступа до текста.
     */
    private fun FilterItemValueModel.toFilterItemListModel(isUseMenuStartOffset: Boolean):
            List<FilterItemModelList<*>> {

        // Most filter kinds give exactly one row; a selector in Menu mode expands into one row per
        // item and per nested child, and gives no rows when its items cannot be read as a list.
        return when (val internalModel = this.internalModel) {
            is FilterItemModelBoolean -> {
                // A boolean filter's value must be a Boolean here; any other value makes the cast
                // fail.
                @Suppress("UNCHECKED_CAST") val boolValue = value as Boolean
                listOf(
                    FilterItemModelListBoolean(
                        title,
                        key,
                        boolValue,
                        isUseMenuStartOffset
                    )
                )
            }
            is FilterItemModelSelector -> {

                // The selector's display mode decides between a single list row, an expanded menu
                // or a chips row.
                when (val selectorDisplayMode = internalModel.displayMode) {
                    is SbisFilterSelectorDisplayMode.List -> {
                        // In List mode the value must be a list of selector items, shown as the
                        // selected entries of one row.
                        @Suppress("UNCHECKED_CAST") val selectedItems =
                            (value as kotlin.collections.List<SbisFilterSelectorItem<*>>)
                        // The item's model is passed as the subtitle source only when it has a
                        // selectedDisplayValue; otherwise the subtitle is null.
                        val subTitle = internalModel.model.run {
                            if (selectedDisplayValue == null) null
                            else this
                        }
                        listOf(
                            FilterItemModelListMenu(
                                title,
                                key,
                                selectedItems,
                                subTitle,
                                isUseMenuStartOffset
                            )
                        )
                    }
                    is SbisFilterSelectorDisplayMode.Menu -> {
                        // In Menu mode the items are cast with as?, and a null result gives an
                        // empty row list instead of an exception.
                        @Suppress("UNCHECKED_CAST")
                        val menuItems = internalModel.items as? List<SbisFilterSelectorItem<*>>
                        menuItems?.toMenuItems(
                            filterValue = internalModel,
                        ) ?: emptyList()
                    }
                    is SbisFilterSelectorDisplayMode.Chips -> {
                        // Each chip's id is its position in items. An icon is built only for items
                        // whose image is of the Icon kind, using size ST and the item's color;
                        // other items get a chip without an icon.
                        val chipsItems = internalModel.items.mapIndexed { i, item ->
                            val chipIcon = (item as? SbisFilterSelectorItem<*>)?.let {
                                (it.icon as? SbisFilterSelectorItemImage.Icon)?.let {
                                    SbisChipsIcon(
                                        icon = it.icon,
                                        customSize = IconSize.ST, customColor = it.color
                                    )
                                }
                            }
                            SbisChipsItem(
                                id = i,
                                caption = SbisChipsCaption(
                                    caption = item.title.getCharSequence(fragment.requireContext()),
                                    position = HorizontalPosition.RIGHT,
                                    customSize = FontSize.M
                                ),
                                icon = chipIcon
                            )
                        }
                        // Selected chips are given as positions of the selected values in items,
                        // and values not found there are dropped; with items [A, B, C] and value
                        // [C, X] the result is [2].
                        val selectedIndexes = internalModel.value.mapNotNull {
                            val index = internalModel.items.indexOf(it)
                            if (index >= 0) index else null
                        }
                        listOf(
                            FilterItemModelListChips(
                                title,
                                key,
                                selectedIndexes,
                                chipsItems,
                                internalModel.isSingleSelection,
                                selectorDisplayMode.model.allowEmptySelection
                            )
                        )

                    }
                }
            }
            is FilterItemModelPeriod -> {
                // A period value that is not a DatePeriod is passed as null, so no period is shown
                // as selected.
                val selectedPeriod = value as? DatePeriod
                val subTitle = internalModel.model.run {
                    if (selectedDisplayValue == null) null
                    else this
                }
                listOf(
                    FilterItemModelListPeriod(
                        title,
                        key,
                        selectedPeriod,
                        subTitle,
                        isUseMenuStartOffset
                    )
                )
            }

            is FilterItemModelCatalog<*> -> {
                // A catalog value must be a list of selector items; the subtitle source follows
                // the same selectedDisplayValue rule as the other rows.
                @Suppress("UNCHECKED_CAST")
                val selectedItems = (value as List<SbisFilterSelectorItem<*>>)
                listOf(
                    FilterItemModelListCatalog(
                        title, key, selectedItems, internalModel.model.run {
                            if (selectedDisplayValue == null) null else this
                        },
                        isUseMenuStartOffset
                    )
                )
            }
        }
    }

    /**
     * Each view event maps to one intent carrying the same key and flags; selector, period and
     * catalog clicks become requests to open their screens.
     */
    private fun Event.toIntent(): Intent {
        return when (this) {
            is Event.BooleanFilterClick -> Intent.UpdateCheckboxValue(itemKey, isChecked, isCheckboxClicked)
            is Event.SelectorFilterClick -> Intent.ShowSelectorNestedScreen(itemKey)
            is Event.MenuItemClick -> Intent.SelectMenuCustomItem(menuId, itemKey, isCheckboxClicked)
            is Event.ChipsItemClick -> Intent.UpdateChipsValue(itemKey, selectedChips)
            is Event.PeriodFilterClick -> Intent.ShowPeriodPicker(itemKey)
            is Event.CatalogFilterClick -> Intent.ShowCustomCatalog(itemKey)
        }
    }

    /**
     * Преобразует элементы селектора вместе с вложенными в плоский список пунктов меню.
     */
    private fun List<SbisFilterSelectorItem<*>>.toMenuItems(
        filterValue: FilterItemModelSelector,
        hierarchyLevel: Int = 0,
        isNeedIconEmptySpace: Boolean = false,
    ): List<FilterItemModelListMenuItem> = flatMap { rawItem ->

        val checkedItem = filterValue.value
        // An item is checked only when some selected entry has both an equal value and an equal
        // title.
        val isChecked = checkedItem.any { rawItem.value == it.value && rawItem.title == it.title }
        val icon = (rawItem.icon as? SbisFilterSelectorItemImage.Icon)?.icon
        val id = rawItem.getMenuItemId()
        val title = rawItem.title
        val iconColor = (rawItem.icon as? SbisFilterSelectorItemImage.Icon)?.color
        val defaultIsCheckbox = filterValue.isSingleSelection
        val itemKey = filterValue.key
        val startAdditionalView = rawItem.startAdditionalViewProvider
        val endAdditionalView = rawItem.endAdditionalViewProvider

        val mainMenuItem = FilterItemModelListMenuItem(
            id,
            isChecked,
            title,
            icon,
            iconColor,
            defaultIsCheckbox,
            hierarchyLevel,
            itemKey,
            isNeedIconEmptySpace,
            startAdditionalView,
            endAdditionalView
        )

        val children = rawItem.children
        // Items are flattened depth first, each followed by its children one level deeper: A with
        // child B, which has child C, gives A at level 0, B at level 1 and C at level 2. Children
        // reserve icon space when their parent has an icon or a start view.
        listOf(mainMenuItem) + children.toMenuItems(
            filterValue = filterValue,
            hierarchyLevel = hierarchyLevel + 1,
            isNeedIconEmptySpace = rawItem.icon != null || rawItem.startAdditionalViewProvider != null
        )
    }


    private fun State.toModel(): Model {
        // If any selector item is shown as a menu, every row receives the start offset flag, so
        // texts of all rows line up with the menu items.
        val isUsedMenu = items.any { item ->
            (item.internalModel as? FilterItemModelSelector)?.displayMode is SbisFilterSelectorDisplayMode.Menu
        }
        return Model(buildList {
            items.forEach { item ->
                addAll(item.toFilterItemListModel(isUsedMenu))
            }
        })
    }

    /**
     * Fragment tags for selector screens and catalogs are the item keys themselves, which is why
     * the back stack and catalog handling compare fragment tags directly with stored keys.
     */
    private fun getSelectorFragmentTag(key: String) = key

    private fun getCatalogFragmentTag(key: String) = key

    /**
     * Both keyboard measure callbacks return true only while no catalog item is open.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return this.store.state.keyOpenedCatalogItem == null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return this.store.state.keyOpenedCatalogItem == null
    }
}
