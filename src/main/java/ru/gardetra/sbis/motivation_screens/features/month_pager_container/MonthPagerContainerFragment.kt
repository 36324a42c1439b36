/*
 * Builds a screen that pages through months. newInstance packs every input into the arguments
 * Bundle, and onCreate unpacks it in a fixed order: host store first, then super.onCreate, then
 * the Dagger component, which yields the view controller. The view implementation comes from a
 * lambda that binds to the root inside the view it is given. onCreateView wraps the inflated
 * layout in the swipe-back layout, and the swipe-back check is handed to the controller.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_common.navigation.HostStoreInitializer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationMonthPagerContainerFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.di.DaggerMonthPagerContainerComponent
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerController
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerViewImpl

/**  Фрагмент, отображающий пагинацию по месяцам. */
internal class MonthPagerContainerFragment : BaseFragment() {

    /**
     * Assigned only in onCreate, so calling swipeBackEnabled before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewController: MonthPagerContainerController

    /**
     * View id handed to BaseFragment for top padding; it starts as the toolbar and onCreate may
     * switch it to the pager.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_month_pager_container_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = requireArguments()

        // Runs before super.onCreate, so the store is set up before base creation runs; a missing
        // initializer skips this step.
        arguments.getParcelableUniversally<HostStoreInitializer>(KEY_HOST_STORE_HOLDER)?.initStore(this)

        super.onCreate(savedInstanceState)

        val toolbarData = arguments.getParcelableUniversally<ToolbarData>(KEY_TOOLBAR_DATA)
        val fragment = this

        // Content factory, month provider and result keys are force-unwrapped, so a Bundle missing
        // any of them throws NullPointerException here. The statistics node is rebuilt by enum
        // name, so an unknown name throws IllegalArgumentException.
        viewController = DaggerMonthPagerContainerComponent.factory().create(
            MotivationPlugin.provideSingletonComponent(),
            fragment,
            getFragmentOpenArgs(),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later read the date with a typed call; older levels cast with as?, so
                // a wrong type gives null. Either way, a missing date falls back to the current
                // moment.
                arguments.getSerializable(KEY_INITIAL_DATE, Date::class.java)
            } else {
                arguments.getSerializable(KEY_INITIAL_DATE) as? Date
            }) ?: Date(),
            arguments.getParcelableUniversally(KEY_CONTENT_FRAGMENT_FACTORY)!!,
            arguments.getParcelableUniversally(KEY_MONTH_PROVIDER)!!,
            arguments.getBoolean(KEY_USE_LARGE_MONTH_TITLE),
            arguments.getParcelableUniversally(KEY_RESULT_KEYS)!!,
            arguments.getParcelableUniversally(KEY_RESULT_FACTORY),
            arguments.getString(KEY_STATISTICS_NODE)?.let { StatisticsNode.valueOf(it) }
        ) {

            // The binding looks up the root id inside the view passed to the lambda; the !! throws
            // if that id is absent.
            MonthPagerContainerViewImpl(
                toolbarData = toolbarData,
                MotivationMonthPagerContainerFragmentBinding.bind(
                    it.findViewById(R.id.motivation_month_pager_container_root)!!
                ),
                swipeBackLayout,
                arguments.getBoolean(KEY_BACK_BUTTON_IS_VISIBLE),
                arguments.getBoolean(KEY_SHIFT_MONTH_BUTTON_IS_VISIBLE)
            )
        }.viewController

        // With no toolbar, top padding moves to the pager: toolbarData null sets
        // rootContainerForTopPadding to motivation_month_pager.
        if (toolbarData == null) {
            rootContainerForTopPadding = R.id.motivation_month_pager
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = MotivationMonthPagerContainerFragmentBinding.inflate(inflater).root
        // Wrapping is needed for swipe-back, whose layout is also passed to the view
        // implementation in onCreate.
        return addToSwipeBackLayout(view)
    }

    override fun swipeBackEnabled(): Boolean {
        return viewController.swipeBackEnabled()
    }

    companion object {

        /**
         * Only the first five parameters are required. Null optional values are stored as null and
         * read back as null. The statistics node is stored by its enum name to match valueOf in
         * onCreate.
         */
        fun newInstance(
            initialMonth: Date,
            monthProvider: MonthRepositoryProvider,
            contentFragmentFactory: MonthContentFragmentFactory,
            openArgs: FragmentOpenArgs,
            resultKeys: ResultKeys,
            resultFactory: MonthPagerContainerResult.Factory? = null,
            hostStoreInitializer: HostStoreInitializer? = null,
            toolbarData: ToolbarData? = null,
            backButtonIsVisible: Boolean = true,
            shiftMonthButtonIsVisible: Boolean = true,
            useLargeMonthTitle: Boolean = false,
            statisticsNode: StatisticsNode? = null
        ): MonthPagerContainerFragment {
            return MonthPagerContainerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_INITIAL_DATE, initialMonth)
                    putParcelable(KEY_MONTH_PROVIDER, monthProvider)
                    putParcelable(KEY_CONTENT_FRAGMENT_FACTORY, contentFragmentFactory)
                    putParcelable(KEY_RESULT_KEYS, resultKeys)
                    putParcelable(KEY_RESULT_FACTORY, resultFactory)
                    putParcelable(KEY_HOST_STORE_HOLDER, hostStoreInitializer)
                    putParcelable(KEY_TOOLBAR_DATA, toolbarData)
                    putBoolean(KEY_BACK_BUTTON_IS_VISIBLE, backButtonIsVisible)
                    putBoolean(KEY_SHIFT_MONTH_BUTTON_IS_VISIBLE, shiftMonthButtonIsVisible)
                    putBoolean(KEY_USE_LARGE_MONTH_TITLE, useLargeMonthTitle)
                    putString(KEY_STATISTICS_NODE, statisticsNode?.name)
                    putOpenArgs(openArgs)
                }
            }
        }

        /**
         * Each key is shared by newInstance and onCreate; renaming one on only one side makes the
         * value read as null or false.
         */
        private const val KEY_INITIAL_DATE = "KEY_INITIAL_DATE"
        private const val KEY_MONTH_PROVIDER = "KEY_MONTH_PROVIDER"
        private const val KEY_CONTENT_FRAGMENT_FACTORY = "KEY_CONTENT_FRAGMENT_FACTORY"
        private const val KEY_RESULT_FACTORY = "KEY_RESULT_FACTORY"
        private const val KEY_RESULT_KEYS = "KEY_RESULT_KEYS"
        private const val KEY_HOST_STORE_HOLDER = "KEY_HOST_STORE_HOLDER"
        private const val KEY_TOOLBAR_DATA = "KEY_TOOLBAR_DATA"
        private const val KEY_BACK_BUTTON_IS_VISIBLE = "KEY_BACK_BUTTON_IS_VISIBLE"
        private const val KEY_SHIFT_MONTH_BUTTON_IS_VISIBLE = "KEY_SHIFT_MONTH_BUTTON_IS_VISIBLE"
        private const val KEY_STATISTICS_NODE = "KEY_STATISTICS_NODE"
        private const val KEY_USE_LARGE_MONTH_TITLE = "KEY_USE_LARGE_MONTH_TITLE"
    }
}
