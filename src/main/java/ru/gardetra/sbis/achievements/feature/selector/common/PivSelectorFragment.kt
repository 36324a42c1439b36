/*
 * Base screen for picking items from a hierarchical list, where subclasses supply the list view
 * model and a filter-reset function. appendArgs must put the opening data and screen arguments
 * into the fragment's bundle before onCreate, because onCreate reads them to build a Dagger
 * component and then injects a controller. Lifecycle, priority, swipe-back and root-change events
 * are all forwarded to that controller. The view is inflated inside a swipe-back layout, and the
 * toolbar can get a top padding that stands in for the status bar.
 */
package ru.gardetra.sbis.achievements.feature.selector.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorListFragmentBinding
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.common.di.DaggerHierarchyPivSelectorComponent
import ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorComponent
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.PivSelectorController
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Общий экран для выбора ПИВ. Для поиска только контактов, только папок, и для обоих.
 *
 * @param <HItem> Древовидный итем.
 * @param <Filter> Фильтр списка данных.
 * @param <Id>     Тип идентификатор контента.
 */
abstract class PivSelectorFragment<
        HItem : IdentifierProtocol<Id>,
        Filter,
        Path : PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        Id,
        > : ListComponentFragment<HItem, Filter, Path, Id>() {

    /**
     * Null until onCreate injects it, and every forwarding method uses a safe call, so calls made
     * before onCreate do nothing.
     */
    private var viewController: PivSelectorController? = null
    /**
     * Assigned in onCreate before the controller is injected from it.
     */
    private lateinit var component: HierarchyPivSelectorComponent

    /**
     * Представление выбора папки/контакта, с которой был открыт этот экран.
     */
    internal val contentData: SelectorOpenData
        get() {
            // The !! throws if appendArgs was not used, so this data is required for every
            // instance.
            return requireArguments()
                .getParcelableUniversally(CONTENT_DATA_ARG, SelectorOpenData::class.java)!!
        }

    /**
     * Unlike contentData, a missing entry falls back to default FragmentOpenArgs instead of
     * failing.
     */
    private val screenArgs: FragmentOpenArgs
        get() {
            return requireArguments().getParcelableUniversally(SCREEN_ARGS_KEY, FragmentOpenArgs::class.java)
                ?: FragmentOpenArgs()
        }

    abstract fun getSelectorViewModel(): ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            *,
            *,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            *>

    abstract fun getResetFilterFunction(): (
        viewModel: ListComponentViewViewModel<
                ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                Filter,
                *,
                PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                *>,
        selectorFilter: PivSelectorFilter
    ) -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two-argument reset function is cast to an extension type with Filter widened to a
        // star. Both types map to the same runtime function class, so the unchecked cast succeeds.
        component = DaggerHierarchyPivSelectorComponent.factory().create(
            AchievementsPlugin.component,
            this,
            contentData,
            screenArgs,
            getSelectorViewModel(),
            getResetFilterFunction() as ListComponentViewViewModel<
                    ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                    *,
                    *,
                    PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                    *>.(PivSelectorFilter) -> Unit
        )
        // The controller comes from the component built just above, so it must stay after the
        // component assignment.
        viewController = component.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AchievementsSelectorListFragmentBinding.inflate(inflater, container, false)
        // Wrapping the root here is what lets swipeBackEnabled take effect.
        return addToSwipeBackLayout(binding.root)
    }

    override fun onDestroyView() {
        // Released before super so the controller detaches while the view still exists. The
        // controller is kept: it binds to the next view lifecycle itself.
        viewController?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewController?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // appendArgs writes this flag from screenArgs.givenSpaceForStatus, and an absent key
        // counts as false.
        if (arguments?.getBoolean("needAddDefaultTopPadding", false) == true) {
            addDefaultTopPadding(view)
        }
    }

    override fun setPriority(isForegroundFragment: Boolean) {
        viewController?.setPriority(isForegroundFragment)
    }

    override fun swipeBackEnabled(): Boolean {
        // Swipe-back stays disabled until a controller exists.
        return viewController?.swipeBackEnabled() ?: false
    }

    override fun changeRoot(parentFolder: Path?) {
        super.changeRoot(parentFolder)
        // super runs first, so the base list has already switched its root when the controller
        // reacts.
        viewController?.handleChangeRoot(parentFolder)
    }

    /**
     * Добавляет тулбару верхний отступ, имитирующий высоту стат-бара.
     * На планшете и в ландшафте отступ нулевой.
     */
    private fun addDefaultTopPadding(fragmentContainer: View) {
        // The !! throws unless the inflated layout contains this toolbar id. Only the top padding
        // changes, and the other three sides keep their values.
        val toolbar = fragmentContainer.findViewById<View>(R.id.achievements_selector_list_toolbar)!!
        toolbar.setPadding(
            toolbar.paddingLeft, calculateHeightForFakeStatusBar(fragmentContainer),
            toolbar.paddingRight, toolbar.paddingBottom
        )
    }

    /**
     * For example, a phone in portrait with a 63 px status-bar inset gets 63 px, while a tablet or
     * any landscape device gets 0.
     */
    private fun calculateHeightForFakeStatusBar(root: View): Int =
        if (isTablet() || DeviceConfigurationUtils.isLandscape(root.context)) {
            //планшет или ландшафт
            0
        } else {
            getStatusBarHeightByInsets(root)
        }

    @Px
    private fun getStatusBarHeightByInsets(anyViewFromLayout: View): Int {
        val rootInsets = ViewCompat.getRootWindowInsets(anyViewFromLayout)
        // getRootWindowInsets returns null while the view is not attached to a window, and then
        // the helper's status-bar height is used instead.
        return (rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            ?: StatusBarHelper.getStatusBarHeight(anyViewFromLayout.context))
    }

    companion object {

        private const val CONTENT_DATA_ARG = "CONTENT_DATA_ARG"

        private const val SCREEN_ARGS_KEY = "SCREEN_ARGS_KEY"

        /**
         * Sets the arguments bundle on the given fragment and returns that same instance, so a
         * call can be chained when creating a subclass.
         */
        internal fun <
                HItem : IdentifierProtocol<Id>,
                Filter,
                Path : PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                Id,
                > appendArgs(
            fragment: PivSelectorFragment<HItem, Filter, Path, Id>,
            contentData: SelectorOpenData,
            screenArgs: FragmentOpenArgs
        ): PivSelectorFragment<HItem, Filter, Path, Id> = fragment.apply {
            val arguments = Bundle()
            arguments.putParcelable(CONTENT_DATA_ARG, contentData)
            arguments.putParcelable(SCREEN_ARGS_KEY, screenArgs)
            // The flag is stored separately so onViewCreated can read it without unparcelling
            // screenArgs.
            arguments.putBoolean("needAddDefaultTopPadding", screenArgs.givenSpaceForStatus)

            // This replaces any bundle the fragment already had, so other arguments must be added
            // after this call.
            this.arguments = arguments
        }
    }
}
