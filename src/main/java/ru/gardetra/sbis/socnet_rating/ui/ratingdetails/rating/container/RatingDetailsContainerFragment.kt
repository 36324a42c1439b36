/*
 * Hosts the rating details content fragment inside a selection window and adapts it to its
 * surroundings. Inflating the content view adds the content fragment and keeps a reference to it.
 * That reference backs the content view id and back-press handling. Rating configuration is read
 * from the parent fragment or the activity, and the header is built from it. Closing either goes
 * through an enclosing container or pops the back stack, depending on whether this fragment is
 * alone in its fragment manager.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentFragment
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Фрагмент-контейнер для [RatingDetailsContentFragment].
 */
class RatingDetailsContainerFragment :
    SelectionWindowContent<RatingDetailsContainerContract.View, RatingDetailsContainerContract.Presenter>(),
    RatingDetailsContainerContract.View,
    Container.Showable,
    Container.Closeable {

    /**
     * Assigned only in inflateContentView; getContentViewId and onBackPressed read it, so calling
     * them before inflation throws an uninitialized-property exception.
     */
    private lateinit var content: RatingDetailsContentFragment

    /**
     * Assigned in onSearchViewInflated; provideSearchPanel throws if called before the search view
     * has been inflated.
     */
    private lateinit var searchPanel: SearchInput

    override fun inject() = Unit

    override fun onCloseContent() = Unit

    override fun createPresenter(): RatingDetailsContainerContract.Presenter = RatingDetailsContainerPresenterImpl()

    override fun getPresenterView(): RatingDetailsContainerContract.View = this

    override fun getContentViewId(): Int = content.provideContentViewId()

    override fun getSearchViewLayoutRes(): Int =
        ru.gardetra.sbis.socnet_common.R.layout.socnet_common_filter_selection_search_panel

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    /**
     * The parent fragment is checked before the activity; if neither implements the provider, an
     * IllegalStateException is thrown.
     */
    override fun provideRatingType(): RatingType =
        ((parentFragment as? RatingDetailsDataProvider) ?: (activity as? RatingDetailsDataProvider)
        ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}."
        )).provideRatingType()

    override fun provideRatingUuid(): String =
        ((parentFragment as? RatingDetailsDataProvider) ?: (activity as? RatingDetailsDataProvider)
        ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}."
        )).provideRatingUuid()

    /**
     * Uses the same lookup against the configuration provider; a null result makes
     * inflateHeaderView build the default header from the rating type.
     */
    override fun provideRatingTitle(): String? =
        ((parentFragment as? RatingFragmentConfigurationProvider) ?: (activity as? RatingFragmentConfigurationProvider)
        ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${RatingFragmentConfigurationProvider::class.java.canonicalName}."
        )).provideRatingTitle()

    override fun isNeedToShowRatingCounter(): Boolean =
        ((parentFragment as? RatingFragmentConfigurationProvider) ?: (activity as? RatingFragmentConfigurationProvider)
        ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${RatingFragmentConfigurationProvider::class.java.canonicalName}."
        )).isNeedToShowRatingCounter()

    override fun provideStyleFactory(): RatingStyleFactory =
        ((parentFragment as? RatingFragmentConfigurationProvider) ?: (activity as? RatingFragmentConfigurationProvider)
        ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${RatingFragmentConfigurationProvider::class.java.canonicalName}."
        )).provideStyleFactory()

    override fun closeContainer() {
        // When this is the only fragment in its manager, closing is delegated to an enclosing
        // Closeable container, and the call is skipped if no such container is found; otherwise
        // the top back stack entry is popped synchronously.
        if (isCalledInstant()) {
            ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
        } else {
            requireFragmentManager().popBackStackImmediate()
        }
    }

    override fun showContent() {
        // If no enclosing Showable container is found, the safe call does nothing.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun inflateHeaderView(inflater: LayoutInflater, group: ViewGroup) {
        // The base header is inflated before the model is set, so setHeaderViewModel has a view to
        // apply it to.
        super.inflateHeaderView(inflater, group)
        val ratingType = provideRatingType()
        val ratingStyleFactory = provideStyleFactory()
        val customRatingTitle = provideRatingTitle()
        // A custom title yields a header with only that text; the default header adds a back arrow
        // only when other fragments share the manager, and routes its clicks to onBackPressed.
        val headerViewModel = if (customRatingTitle != null) {
            FilterWindowHeaderItem(customRatingTitle)
        } else {
            FilterWindowHeaderItem(
                titleRes = ratingType.descriptionRes,
                hasBackArrow = !isCalledInstant(),
                onBackClick = ::onBackPressed,
                icon = ratingStyleFactory.createIcons(ratingType).iconOff.symbol,
                iconStyle = ratingStyleFactory.createTextAppearanceStyle(ratingType)
            )
        }
        setHeaderViewModel(headerViewModel)
    }

    override fun updateHeaderTitle(newCount: String?) {
        updateHeaderViewModel {
            // Only the count changes and other header fields are kept; a null count becomes an
            // empty string.
            it.copy(count = newCount ?: "")
        }
    }

    override fun updateHeaderTitle(item: FilterWindowHeaderItem) {
        setHeaderViewModel(item)
    }

    override fun inflateContentView(inflater: LayoutInflater, group: ViewGroup) {
        // The layout is attached to the group and must contain a fragment with id
        // rating_estimation_fragment of the content type, otherwise the cast throws.
        inflater.inflate(R.layout.socnet_rating_list_content, group, true)
        content = childFragmentManager.findFragmentById(R.id.rating_estimation_fragment)
            as RatingDetailsContentFragment
    }

    override fun onSearchViewInflated(view: View) {
        super.onSearchViewInflated(view)
        // The view comes from getSearchViewLayoutRes and must be a SearchInput, or the cast
        // throws.
        searchPanel = view as SearchInput
    }

    internal fun provideSearchPanel(): SearchInput {
        // Visibility is recomputed on each call: the panel is hidden while the rating counter is
        // shown.
        searchPanel.visibility = if (isNeedToShowRatingCounter()) View.GONE else View.VISIBLE
        return searchPanel
    }

    override fun onBackPressed(): Boolean {
        return content.onBackPressed()
    }

    /**
     * Counts every fragment held by the manager: with only this fragment the result is true; with
     * one more fragment it is false.
     */
    private fun isCalledInstant(): Boolean = requireFragmentManager().fragments.size == 1

    companion object {

        /**
         * Tag for fragment.
         */
        const val TAG = "RatingDetailsContainerFragment.TAG"

        /**
         * Create new instance of this fragment.
         */
        fun newInstance(): Fragment = RatingDetailsContainerFragment()
    }
}
