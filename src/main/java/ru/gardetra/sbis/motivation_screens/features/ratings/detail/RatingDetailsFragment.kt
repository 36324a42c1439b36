/*
 * Shows the details of one rating for one person inside a swipe-back container. newInstance stores
 * the open arguments and a RatingDetailsFilter in the arguments bundle. onCreate reads both back
 * and builds a Dagger component from them, and that component injects the view controller. The
 * swipe callbacks are forwarded to that controller, so they depend on onCreate having run first.
 * The layout resource is chosen once per instance from the device configuration.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.DaggerRatingDetailsComponent
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.RatingDetailsViewController

/**
 * Фрагмент для показа детальной информации о рейтинге.
 */
class RatingDetailsFragment : BaseFragment() {

    @Inject
    internal lateinit var viewController: RatingDetailsViewController

    /**
     * This is resolved on first use in onCreateView, after the fragment is attached, so
     * requireContext succeeds there. Portrait phones get the new layout and every other
     * configuration gets the other one. NONE skips locking because the value is read on the main
     * thread.
     */
    private val fragmentLayout: Int by lazy(LazyThreadSafetyMode.NONE) {
        val deviceConfiguration = DeviceConfigurationUtils.getDeviceConfiguration(requireContext())
        if (deviceConfiguration == DeviceConfiguration.PHONE_PORTRAIT) {
            R.layout.motivation_rating_details_fragment_new
        } else {
            R.layout.motivation_rating_details_fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, and the !! throws
        // if FILTER_KEY is absent, so the fragment must be built through newInstance.
        DaggerRatingDetailsComponent
            .factory()
            .create(
                motivationComponent = MotivationPlugin.provideSingletonComponent(),
                host = this,
                openArgs = getFragmentOpenArgs(),
                filter = requireArguments().getParcelableUniversally(FILTER_KEY, RatingDetailsFilter::class.java)!!
            )
            .inject(fragment = this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(fragmentLayout, container, false)
        // The root view carries a PersonCollageLineViewPool as its tag, created with the inflated
        // view's context.
        view.tag = PersonCollageLineViewPool(context = view.context)
        // The method returns whatever addToSwipeBackLayout gives back, not the inflated view
        // itself.
        return addToSwipeBackLayout(view)
    }

    override fun onViewGoneBySwipe() {
        viewController.onViewGoneBySwipe()
    }

    override fun swipeBackEnabled() = viewController.swipeBackEnabled()

    companion object {

        private const val FILTER_KEY = "FILTER_KEY"

        /**
         * Создает новый объект данного фрагмента и возвращает его
         * @param personUUID UUID, для которого отображаем рейтинги
         * @param ratingId ID рейтинга
         * @param openArgs аргументы открытия экрана рейтингов
         */
        fun newInstance(personUUID: UUID, ratingId: Long, openArgs: FragmentOpenArgs): RatingDetailsFragment {
            return RatingDetailsFragment().apply {
                arguments = Bundle().apply {
                    putOpenArgs(openArgs)
                    putParcelable(FILTER_KEY, RatingDetailsFilter(ratingId = ratingId, personUUID = personUUID))
                }
            }
        }
    }
}
