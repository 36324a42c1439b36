/*
 * Hosts the top-authors rating details list inside a selection window by inflating a layout that
 * embeds TopAuthorsRatingDetailsContentFragment. Show and close requests go up to whichever
 * enclosing container implements the matching interface. Rating type, uuid, style factory and the
 * concrete-action screen come from the parent fragment, or from the activity if the parent does
 * not provide them. The content reference is set only in inflateContentView, so getContentViewId
 * must not be called before the content view is inflated.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentFragment
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Реализация контейнера шторки "рейтинг новостей".
 */
internal class TopAuthorsRatingDetailsContainerFragment
    : SelectionWindowContent<TopAuthorsRatingDetailsContainerContract.View, TopAuthorsRatingDetailsContainerContract.Presenter>(),
      TopAuthorsRatingDetailsContainerContract.View,
      Container.Showable,
      Container.Closeable {

    // Assigned from the child fragment manager once the layout is inflated; reading it earlier
    // throws UninitializedPropertyAccessException.
    private lateinit var content: TopAuthorsRatingDetailsContentFragment

    // Nothing is injected here; the presenter is constructed directly in createPresenter.
    override fun inject() {
    }

    override fun createPresenter(): TopAuthorsRatingDetailsContainerContract.Presenter {
        return TopAuthorsRatingDetailsContainerPresenterImpl()
    }

    override fun closeContainer() {
        // The safe call makes this a no-op when no enclosing container implements Closeable.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun showContent() {
        // Same lookup as closeContainer but for Showable; the content fragment triggers the same
        // request on its own container after it displays data.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onCloseContent() {
        // Нет действий
    }

    override fun getContentViewId(): Int {
        // Delegates to the embedded fragment's list view id, so it depends on content having been
        // found in inflateContentView.
        return content.provideContentViewId()
    }

    override fun getPresenterView(): TopAuthorsRatingDetailsContainerContract.View {
        return this
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.socnet_rating_top_authors_content, container, true)
        // The layout must declare a TopAuthorsRatingDetailsContentFragment under
        // rating_root_fragment; the non-null cast throws if that id resolves to no fragment or to
        // another type.
        content = childFragmentManager.findFragmentById(R.id.rating_root_fragment) as TopAuthorsRatingDetailsContentFragment
    }

    override fun showConcreteActionScreen(ratingType: RatingType, title: String, hideIncreased: Boolean) {
        // The parent fragment takes precedence over the activity; if neither implements
        // RatingDetailsProvider, error throws IllegalStateException.
        val ratingDetailsProvider: RatingDetailsProvider = parentFragment as? RatingDetailsProvider
                ?: activity as? RatingDetailsProvider
                ?: error("Parent fragment or activity should implement ${RatingDetailsProvider::class.java.canonicalName}.")
        ratingDetailsProvider.showConcreteActionScreen(ratingType, title, hideIncreased)
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? {
        // A new dispatcher instance is returned on every call.
        return RecyclerViewVisibilityDispatcher()
    }

    override fun provideRatingType(): RatingType {
        // Same parent-then-activity lookup; each of the three data-provider methods repeats it, so
        // every call resolves the provider again and can throw IllegalStateException.
        val ratingDetailsDataProvider: RatingDetailsDataProvider = parentFragment as? RatingDetailsDataProvider
                ?: activity as? RatingDetailsDataProvider
                ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}.")
        return ratingDetailsDataProvider.provideRatingType()
    }

    override fun provideRatingUuid(): String {
        val ratingDetailsDataProvider: RatingDetailsDataProvider = parentFragment as? RatingDetailsDataProvider
                ?: activity as? RatingDetailsDataProvider
                ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}.")
        return ratingDetailsDataProvider.provideRatingUuid()
    }

    override fun provideStyleFactory(): RatingStyleFactory {
        val ratingDetailsDataProvider: RatingDetailsDataProvider = parentFragment as? RatingDetailsDataProvider
                ?: activity as? RatingDetailsDataProvider
                ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}.")
        return ratingDetailsDataProvider.provideStyleFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header title is set after the base class has finished its own view setup.
        setHeaderViewModel(FilterWindowHeaderItem(titleRes = R.string.socnet_rating_details_root_title))
    }

    companion object {

        /** Создать фрагмент */
        fun newInstance(): Fragment {
            // No arguments bundle is attached; all data is pulled from the parent fragment or
            // activity at runtime.
            return TopAuthorsRatingDetailsContainerFragment()
        }
    }
}
