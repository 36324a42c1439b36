/*
 * Hosts rating detail screens as child fragments inside a dialog container, and answers their
 * routing and configuration queries from its arguments. On first creation, onCreateView picks the
 * start screen from the rating type: VIEW opens the top-authors container, while emotion and VOTE
 * types open the concrete-action container. Opening a concrete action records its type in
 * crumbRatingType, which overrides the argument type in provideRatingType. That value survives
 * recreation through the saved state bundle and is cleared on back press. Close and show calls go
 * to the enclosing container, and close-content calls go to the current child.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingDetailsContainerFragment
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingFragmentConfigurationProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.container.TopAuthorsRatingDetailsContainerFragment
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Хост фрагмент для рейтингов.
 */
class RatingDetailsHostFragment : BaseFragment(),
    Content,
    Container.Closeable,
    Container.Showable,
    RatingDetailsRouter,
    RatingDetailsDataProvider,
    RatingFragmentConfigurationProvider {

    /**
     * Every child screen is added into this view of the host layout, and currentFragment looks
     * children up by the same id.
     */
    private val containerViewId: Int = R.id.container

    /**
     * Null until the first child transaction has run.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(containerViewId)

    /** Тип рейтинга, выбранный при переходе на экран конкретной оценки; имеет приоритет над аргументами. */
    private var crumbRatingType: RatingType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so restored children read the chosen type.
        if (savedInstanceState?.containsKey(CRUMB_RATING_TYPE_KEY) == true) {
            crumbRatingType = RatingType.fromValue(savedInstanceState.getInt(CRUMB_RATING_TYPE_KEY))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a crumb is set; with no key, onCreate leaves crumbRatingType null and
        // the arguments decide the type.
        crumbRatingType?.let { outState.putInt(CRUMB_RATING_TYPE_KEY, it.value) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.socnet_rating_fragment_rating_details_host, container, false)
            .also {
                // On recreation the child fragment manager restores the children itself, so adding
                // them again here would stack duplicates.
                if (savedInstanceState == null) {
                    val ratingType = provideRatingType()
                    // Other rating types add no child, which leaves the container empty.
                    if (ratingType == RatingType.VIEW) {
                        showTopAuthorsScreen(provideRatingUuid())
                    } else if (ratingType.isEmotion() || ratingType == RatingType.VOTE) {
                        // skipBackStack is true so back does not pop the start screen, which would
                        // leave the container empty.
                        showConcreteActionScreen(ratingType, provideRatingUuid(), true)
                    }
                }
            }
    }

    override fun onBackPressed(): Boolean {
        // Clearing the crumb makes provideRatingType fall back to the argument type; the result is
        // false when there is no current child or it is not a Content.
        crumbRatingType = null
        return (currentFragment as? Content)?.onBackPressed() ?: false
    }

    override fun provideRatingTitle(): String? = arguments?.getString(HEADER_TITLE_KEY)

    /**
     * The counter appears only when no header title was passed, for example with a Creator built
     * with the default null headerTitle.
     */
    override fun isNeedToShowRatingCounter(): Boolean = provideRatingTitle() == null

    override fun showTopAuthorsScreen(uuid: String) {
        childFragmentManager.beginTransaction()
            .add(
                containerViewId,
                TopAuthorsRatingDetailsContainerFragment.newInstance()
            ).commit()
    }

    override fun showConcreteActionScreen(ratingType: RatingType, uuid: String, skipBackStack: Boolean) {
        // Set before the transaction is committed, so provideRatingType reports this type from
        // here on.
        crumbRatingType = ratingType
        childFragmentManager.beginTransaction()
            .add(
                containerViewId,
                RatingDetailsContainerFragment.newInstance(),
                "RatingDetailsContainerFragment.TAG"
            )
            .also {
                // The screen goes on the back stack only when asked, so back then removes it and
                // reveals the previous one.
                if (!skipBackStack) {
                    it.addToBackStack(null)
                }
            }
            .commit()
    }

    /**
     * Throws when the host has no arguments or the uuid key is absent; the key string must match
     * the one written in newInstance.
     */
    override fun provideRatingUuid(): String = requireArguments()
        .getString("RatingDetailsModule.RATING_UUID")!!

    override fun provideRatingType(): RatingType =
        crumbRatingType ?: run {
            val ordinal = arguments?.getInt("RatingDetailsModule.RATING_TYPE_KEY")
            // Throws IllegalStateException only when the fragment has no arguments bundle.
            checkNotNull(ordinal) { "No estimation was passed to arguments!" }
            RatingType.fromValue(ordinal)
        }

    /**
     * The cast fails if the style factory key is missing or holds another type.
     */
    override fun provideStyleFactory(): RatingStyleFactory = requireArguments()
        .getSerializable(STYLE_FACTORY_KEY) as RatingStyleFactory

    override fun closeContainer() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun showContent() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onCloseContent() {
        (currentFragment as? Content)?.onCloseContent()
    }

    class Creator(
        private val ratingType: RatingType,
        private val uuid: String,
        private val styleFactory: RatingStyleFactory,
        private val headerTitle: String? = null
    ) : ContentCreator {
        /**
         * Builds the fragment through newInstance with the values captured in the constructor.
         */
        override fun createFragment(): Fragment = newInstance(ratingType, uuid, styleFactory, headerTitle)
    }

    companion object {

        /**
         * Тег фрагмента-хоста рейтинга.
         */
        const val RATING_HOST_TAG = "RatingDetailsHostFragment.RATING_HOST_TAG"

        private const val HEADER_TITLE_KEY = "RatingDetailsContentFragment.HEADER_TITLE_KEY"

        private const val STYLE_FACTORY_KEY = "RatingDetailsContentFragment.STYLE_FACTORY_KEY"

        private const val CRUMB_RATING_TYPE_KEY = "RatingDetailsHostFragment.CRUMB_RATING_TYPE_KEY"

        /**
         * Метод создания новой инстанции [RatingDetailsHostFragment].
         * @param ratingType Тип оценки.
         * @param uuid UUID объекта.
         * @param styleFactory Фабрика стилей.
         * @param headerTitle Заголовок детальной страницы рейтинга.
         * @return Фрагмент детальной страницы рейтинга.
         */
        fun newInstance(
            ratingType: RatingType,
            uuid: String,
            styleFactory: RatingStyleFactory,
            headerTitle: String?,
        ): Fragment =
            RatingDetailsHostFragment().apply {
                // These keys are the ones read back by provideRatingUuid, provideRatingType,
                // provideStyleFactory and provideRatingTitle; renaming one side breaks the lookup.
                arguments = Bundle().apply {
                    putString("RatingDetailsModule.RATING_UUID", uuid)
                    putInt("RatingDetailsModule.RATING_TYPE_KEY", ratingType.value)
                    putSerializable(STYLE_FACTORY_KEY, styleFactory)
                    putString(HEADER_TITLE_KEY, headerTitle)
                }
            }
    }
}
