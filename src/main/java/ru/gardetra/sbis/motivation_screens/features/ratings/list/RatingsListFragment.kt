/*
 * Builds the ratings list screen from arguments that newInstance writes into the fragment's
 * Bundle. onCreate reads those arguments back and uses them to create a Dagger component, from
 * which it keeps only the view controller. onCreateView inflates the layout and wraps it in a
 * swipe-back container. Swipe-back events are then passed to the controller, so onCreate must have
 * run before any of them arrive.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingsListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.ratings.list.di.DaggerRatingListComponent
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.RatingsListViewController

/**
 * Фрагмент списка рейтингов.
 */
class RatingsListFragment : BaseFragment() {

    companion object {
        /**
         * Stores every value that onCreate reads into the arguments Bundle, so they are restored
         * when the fragment is recreated; create the fragment through this factory, because
         * onCreate fails if any required entry is missing.
         */
        fun newInstance(
            personUUID: UUID,
            month: Date,
            innerToolbarIsVisible: Boolean,
            openArgs: FragmentOpenArgs,
            selectionKeys: ResultKeys,
            resultFactory: RatingsListSelectionResult.Factory
        ): RatingsListFragment = RatingsListFragment().apply {
            arguments = Bundle().also {
                it.putOpenArgs(openArgs)
                it.putSerializable(PERSON_UUID_KEY, personUUID)
                it.putSerializable(MONTH_KEY, month)
                it.putParcelable(SELECTION_KEYS, selectionKeys)
                it.putParcelable(SELECTION_FACTORY_KEY, resultFactory)
                // This key is written as a literal here and again in onCreate instead of as a
                // constant below, so both spellings must stay identical or the flag reads as
                // false.
                it.putBoolean("INNER_TOOLBAR_VISIBILITY_KEY", innerToolbarIsVisible)
            }
        }

        private const val PERSON_UUID_KEY = "PERSON_UUID_KEY"
        private const val MONTH_KEY = "MONTH_KEY"
        private const val SELECTION_KEYS = "ARG_SELECTION_KEYS"
        private const val SELECTION_FACTORY_KEY = "SELECTION_FACTORY_KEY"
    }

    /**
     * Assigned by hand in onCreate from the component rather than by member injection; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: RatingsListViewController

    /**
     * Gives the base fragment the toolbar's view id as the value of its top-padding container
     * property.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_ratings_list_fragment_toolbar

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each !! throws if its Bundle entry is absent or has the wrong type, so a fragment not
        // built by newInstance crashes here instead of running with partial arguments.
        val component =
            DaggerRatingListComponent.factory()
                .create(
                    fragment = this,
                    openArgs = getFragmentOpenArgs(),
                    personUUID = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 (TIRAMISU) and above the typed getSerializable overload is
                        // used; older versions use the untyped call with a safe cast, which gives
                        // null on a type mismatch and then fails at the !!.
                        requireArguments().getSerializable(PERSON_UUID_KEY, UUID::class.java)
                    } else {
                        requireArguments().getSerializable(PERSON_UUID_KEY) as? UUID
                    })!!,
                    month = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireArguments().getSerializable(MONTH_KEY, Date::class.java)
                    } else {
                        requireArguments().getSerializable(MONTH_KEY) as? Date
                    })!!,
                    innerToolbarIsVisible = requireArguments().getBoolean("INNER_TOOLBAR_VISIBILITY_KEY"),
                    resultKeys = requireArguments().getParcelableUniversally(
                        SELECTION_KEYS,
                        ResultKeys::class.java
                    )!!,
                    resultFactory = requireArguments().getParcelableUniversally(
                        SELECTION_FACTORY_KEY,
                        RatingsListSelectionResult.Factory::class.java
                    )!!
                )
        // Only the view controller is taken from the component; the component itself is not kept
        // in a field.
        viewController = component.viewController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val fragmentRootView =
            MotivationRatingsListFragmentBinding.inflate(inflater)

        // The binding is not stored; the swipe-back wrapper around its root becomes the fragment's
        // view.
        return addToSwipeBackLayout(fragmentRootView.root)
    }

    /**
     * Both swipe-back hooks forward to the view controller, so the controller decides whether
     * swiping back is allowed and what happens after the view is swiped away.
     */
    override fun onViewGoneBySwipe() {
        viewController.onViewGoneBySwipe()
    }

    override fun swipeBackEnabled(): Boolean {
        return viewController.swipeBackEnabled()
    }
}
