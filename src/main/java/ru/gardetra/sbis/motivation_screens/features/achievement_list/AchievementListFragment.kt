/*
 * Hosts the achievement list screen, whose logic lives in the injected AchievementListController.
 * newInstance stores open data, result keys, result factory, the hide-navigation flag and open
 * args in the arguments bundle. onCreate reads them back and passes them to a Dagger component
 * that injects the controller. The layout is inflated and wrapped in a swipe-back layout, and both
 * swipe callbacks go to the controller, so they rely on onCreate having run first.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenData
import ru.gardetra.sbis.motivation_screens.features.achievement_list.di.DaggerAchievementListComponent
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListController
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import javax.inject.Inject

internal class AchievementListFragment : BaseFragment() {
    /**
     * These getters re-read the arguments on every access, and requireArguments throws if the
     * fragment has no arguments, so it must be built through newInstance.
     */
    private val needHideNavigationArg: Boolean get() = requireArguments().getBoolean(ACHIEVEMENTS_NEED_HIDE_NAVIGATION)

    /**
     * The !! on each parcelable getter throws when its key is absent; newInstance writes all three
     * keys.
     */
    private val openData: AchievementListOpenData get() = requireArguments().getParcelableUniversally(ACHIEVEMENTS_LIST_OPEN_DATA, AchievementListOpenData::class.java)!!
    private val resultFactory: AchievementsResult.Factory get() = requireArguments().getParcelableUniversally(ACHIEVEMENTS_LIST_RESULT_FACTORY, AchievementsResult.Factory::class.java)!!
    private val resultKeys: ResultKeys get() = requireArguments().getParcelableUniversally(ACHIEVEMENTS_LIST_RESULT_KEYS, ResultKeys::class.java)!!
    /**
     * Names the top navigation view as the container that receives the top padding.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_fragment_achievement_list_top_navigation_view

    /**
     * Assigned only by inject in onCreate; touching it earlier throws because it is lateinit.
     */
    @Inject
    internal lateinit var viewController: AchievementListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A local copy, so the bundle is parsed once although several of its fields are read
        // below.
        val openData = openData
        // The component receives the plugin's singleton component and this fragment, plus the
        // unpacked open data and the remaining arguments, then injects the controller into this
        // fragment.
        DaggerAchievementListComponent.factory().create(
            MotivationPlugin.provideSingletonComponent(),
            this,
            personUuid = openData.personUUID,
            personId = openData.personId,
            initialFilter = openData.initialFilter,
            toolbarData = openData.configureToolbarData(),
            resultKeys = resultKeys,
            resultFactory = resultFactory,
            needHideNavigation = needHideNavigationArg,
            openArgs = getFragmentOpenArgs(),
        ).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MotivationAchievementListFragmentBinding.inflate(inflater, container, false)
        // The root is returned inside the swipe-back layout, which lets onViewGoneBySwipe and
        // swipeBackEnabled take effect.
        return addToSwipeBackLayout(view.root)
    }

    override fun onViewGoneBySwipe() = viewController.onViewGoneBySwipe()

    override fun swipeBackEnabled(): Boolean = viewController.swipeBackEnabled()

    companion object {
        private const val ACHIEVEMENTS_NEED_HIDE_NAVIGATION = "ACHIEVEMENTS_NEED_HIDE_NAVIGATION"
        private const val ACHIEVEMENTS_LIST_OPEN_DATA = "ACHIEVEMENTS_LIST_OPEN_DATA"
        private const val ACHIEVEMENTS_LIST_RESULT_KEYS = "ACHIEVEMENTS_LIST_RESULT_KEYS"
        private const val ACHIEVEMENTS_LIST_RESULT_FACTORY = "ACHIEVEMENTS_LIST_RESULT_FACTORY"

        fun newInstance(
            openData: AchievementListOpenData,
            openArgs: FragmentOpenArgs,
            resultKeys: ResultKeys,
            resultFactory: AchievementsResult.Factory,
            needHideNavigation: Boolean = false
        ): AchievementListFragment = AchievementListFragment().apply {
            // The keys written here must match those read by the getters above, or the !! reads
            // fail.
            arguments = Bundle().apply {
                putParcelable(ACHIEVEMENTS_LIST_OPEN_DATA, openData)
                putParcelable(ACHIEVEMENTS_LIST_RESULT_KEYS, resultKeys)
                putParcelable(ACHIEVEMENTS_LIST_RESULT_FACTORY, resultFactory)
                putBoolean(ACHIEVEMENTS_NEED_HIDE_NAVIGATION, needHideNavigation)
                // Open args go into the same bundle and are read back by getFragmentOpenArgs in
                // onCreate.
                putOpenArgs(openArgs)
            }
        }
    }
}
