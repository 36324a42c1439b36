/*
 * Hosts the filter content screen and creates its FilterContentController from one of two argument
 * sets written by the factories: a data-source provider, or a parent fragment tag plus an item
 * key. In the second case onCreate looks the item up in the parent fragment's FilterContentStore.
 * If the item is not there yet, it waits on that store's states and creates the controller once
 * the item appears. Keyboard measure callbacks go to the controller and report false while there
 * is none.
 */
package ru.gardetra.sbis.design.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore
import ru.gardetra.sbis.design.filter.content.store.FilterContentStoreFactory
import ru.gardetra.sbis.design.filter.content.store.StoreFactoryProvider
import ru.gardetra.sbis.design.filter.content.ui.FilterContentController
import ru.gardetra.sbis.design.filter.content.ui.FilterContentRouterDefault
import ru.gardetra.sbis.design.filter.content.ui.FilterContentViewDefault
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentViewBinding
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.host.ui.addDataSourceProvider
import ru.gardetra.sbis.design.filter.host.ui.getDataSourceProvider
import ru.gardetra.sbis.design.period_picker.decl.createSbisPeriodPickerFeature
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Фрагмент контента фильтров.
 */
class SbisFilterFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Stays null until onCreate or the deferred store callback creates it. Until then the keyboard
     * callbacks return false.
     */
    internal var controller: FilterContentController? = null
    /**
     * Holds the collection that waits for the parent item to appear; it is cleared when the item
     * is found.
     */
    internal var updateParentItemsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FilterContentViewBinding.inflate(inflater)
        return viewBinding.root
    }

    internal fun createController(
        parentItem: FilterItemModel.FilterItemModelSelector?,
        parentTag: String?
    ): FilterContentController {
        // The router places nested screens into design_filter_host_content_container. The
        // viewFactory binds a view that has already been inflated instead of inflating a new one.
        return FilterContentController(
            fragment = this,
            router = FilterContentRouterDefault(
                containerIdProvider = FilterContainerIdProvider(
                    containerId = R.id.design_filter_host_content_container
                ),
                periodPickerFeature = createSbisPeriodPickerFeature()
            ),
            storeFactory = FilterContentStoreFactory(StoreFactoryProvider.provide()),
            parentItem = parentItem,
            parentTag = parentTag,
            viewFactory = { view -> FilterContentViewDefault(FilterContentViewBinding.bind(view)) }
        )
    }

    /**
     * Takes the first item with a matching key and safe-casts its internalModel. It returns null
     * both when no key matches and when the model is not of type T.
     */
    private inline fun <reified T> FilterContentStore.State.find(
        key: String
    ): T? {
        return items.firstOrNull { it.key == key }?.internalModel as? T
    }

    private fun getParentItem(parentTag: String?, itemKey: String?): FilterItemModel.FilterItemModelSelector? {
        // Without both values the fragment is not nested, so no lookup or subscription happens.
        if (parentTag == null || itemKey == null) return null

        // The parent is looked up among fragments in this fragment's own manager. If no fragment
        // has the tag, the method returns null without subscribing.
        val parentFragment = parentFragmentManager.findFragmentByTag(parentTag) ?: return null
        val store = parentFragment.findStore<FilterContentStore>()

        val parentItem = store.value.state.find<FilterItemModel.FilterItemModelSelector>(itemKey)

        if (parentItem == null) {
            // Элемент ещё не загружен в родительском хранилище - дожидаемся его появления
            subscribeOnItemsChanged(store.value, itemKey) { selector ->
                controller = createController(selector, parentTag)
            }
        }

        // In the deferred case this is null even though a subscription is pending. onCreate then
        // returns early unless a data-source provider is present.
        return parentItem
    }

    private inline fun subscribeOnItemsChanged(
        contentStore: FilterContentStore,
        itemKey: String,
        crossinline callback: (FilterItemModel.FilterItemModelSelector) -> Unit
    ) {
        updateParentItemsJob = contentStore.states
            .filter { it.items.isNotEmpty() }
            .onEach {
                val selector = it.find<FilterItemModel.FilterItemModelSelector>(itemKey)

                // States that lack the key leave the collection running for the next emission.
                if (selector != null) {
                    callback.invoke(selector)
                    // Cancelling ends the collection so later states do not rebuild the
                    // controller. Clearing the field marks that nothing is pending.
                    updateParentItemsJob?.cancel()
                    updateParentItemsJob = null
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if arguments are absent; both factories always set them.
        val parentTag = requireArguments().getString(PARENT_TAG)
        val parentItem = getParentItem(parentTag, requireArguments().getString(ITEM_KEY))

        // With the provider factory, parentTag is null but a provider exists, so a controller is
        // built with no parent. With the tag factory and an unloaded item, nothing is built here;
        // the callback registered in getParentItem builds it later.
        if ((parentItem == null || parentTag == null) && arguments?.getDataSourceProvider() == null) {
            return
        }

        controller = createController(parentItem, parentTag)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Returns false when no controller exists yet.
        return controller?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return controller?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    companion object {

        private const val PARENT_TAG = "parent_tag"
        private const val ITEM_KEY = "item_key"
        /**
         * Only the provider-based factory sets this flag, always to true.
         */
        const val IS_INSTANT = "is_instant"

        /**
         * Создать фрагмент с логикой внутри.
         */
        fun newInstance(dataSourceProvider: SbisFilterDataSource.Provider): Fragment {
            val fragment = SbisFilterFragment()

            val args = Bundle()
            // Stores the provider where getDataSourceProvider in onCreate reads it back.
            args.addDataSourceProvider(dataSourceProvider)
            args.putBoolean(IS_INSTANT, true)

            fragment.arguments = args
            return fragment
        }

        /**
         * Фабричный метод для создания фрагмента.
         *
         * @param parentTag тег родительского фрагмента.
         * @param itemKey ключ элемента в хранилище родительского фрагмента.
         */
        fun newInstance(parentTag: String, itemKey: String): Fragment {
            val fragment = SbisFilterFragment()

            val args = Bundle()
            // Both keys are read back in onCreate to find the parent store and the item.
            args.putString(PARENT_TAG, parentTag)
            args.putString(ITEM_KEY, itemKey)

            fragment.arguments = args
            return fragment
        }
    }
}
