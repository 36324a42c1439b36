/*
 * Shows the top-authors rating details as a list card, with a presenter built by a Dagger
 * component from the rating uuid and style factory supplied by the parent fragment or activity.
 * The presenter pushes data through displayData, loading state through showLoadingProcess and
 * errors through showLoadingError. The adapter receives the presenter, and the presenter in turn
 * can call showUserProfile or showConcreteActionScreen. After each data update the fragment asks
 * its enclosing container to show itself, and because the adapter exists only after initListView,
 * data calls made earlier do not reach the list.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.fragment.selection.ViewIdentifierProvider
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors.DaggerTopAuthorsRatingDetailsComponent
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.RatingDetailsAdapter
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.util.decorateByPersonSeparator
import java.util.UUID

/**
 * Реализация контента детализации рейтинга новостей.
 */
internal class TopAuthorsRatingDetailsContentFragment
    : BaseCardFragment<TopAuthorsRatingDetailsContentContract.View, TopAuthorsRatingDetailsContentContract.Presenter, TopAuthorsRatingDetailsVM, SimpleInformationView.Content>(),
      TopAuthorsRatingDetailsContentContract.View,
      ViewIdentifierProvider {

    // Null until initListView; clearData and displayData skip the adapter while it is null.
    private var adapter: RatingDetailsAdapter? = null

    override fun getToolbarId(): Int {
        return View.NO_ID
    }

    override fun getListViewId(): Int {
        return R.id.news_rating_details_list
    }

    override fun inject() {
    }

    override fun onCloseContent() {
        // The qualified super call delegates to the contract View's implementation of this member
        // rather than BaseCardFragment's.
        super<TopAuthorsRatingDetailsContentContract.View>.onCloseContent()
    }

    override fun onBackPressed(): Boolean = super<TopAuthorsRatingDetailsContentContract.View>.onBackPressed()

    override fun provideContentViewId(): Int {
        // The container fragment returns this id as its own content view id, so both resolve to
        // the list view.
        return getListViewId()
    }

    override fun createPresenter(): TopAuthorsRatingDetailsContentContract.Presenter {
        // The uuid and style factory come from the parent-then-activity lookup, which runs once
        // per builder argument and throws IllegalStateException if neither implements
        // RatingDetailsDataProvider.
        return DaggerTopAuthorsRatingDetailsComponent.builder()
                .socnetRatingSingletonComponent(SocnetRatingSingletonComponent.instance)
                .objectUuid(
                        (parentFragment as? RatingDetailsDataProvider
                                ?: activity as? RatingDetailsDataProvider
                                ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}."))
                                .provideRatingUuid()
                )
                .ratingStyleFactory(
                        (parentFragment as? RatingDetailsDataProvider
                                ?: activity as? RatingDetailsDataProvider
                                ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}."))
                                .provideStyleFactory()
                )
                .themeContext(SbisThemedContextFactory.createFrom(this))
                .build()
                .presenter
    }

    override fun showConcreteActionScreen(ratingType: RatingType, title: String, hideIncreased: Boolean) {
        // The parent fragment is tried first, then the activity, failing with
        // IllegalStateException if neither implements RatingDetailsProvider.
        val ratingDetailsProvider: RatingDetailsProvider = parentFragment as? RatingDetailsProvider
                ?: activity as? RatingDetailsProvider
                ?: error("Parent fragment or activity should implement ${RatingDetailsProvider::class.java.canonicalName}.")
        ratingDetailsProvider.showConcreteActionScreen(ratingType, title, hideIncreased)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.socnet_rating_list, container, false)
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        // Passing the presenter to the adapter lets the list items reach it directly.
        adapter = RatingDetailsAdapter(presenter)
        listView.setAdapter(adapter)
        listView.layoutManager = LinearLayoutManager(requireContext())
        val recyclerView: RecyclerView = listView.recyclerView
        // Разделитель после элементов с типами 2 и 0, если следующий элемент имеет тип 1
        val baseStyleDecoration = Decoration().apply {
            // Together these conditions draw a solid divider below an item of view type 2 or 0
            // only when the following item has view type 1; for example, types 0 then 1 get a
            // divider between them, while 1 then 1 or 0 then 2 do not.
            When(viewTypeIn(2, 0))
            And(nextViewTypeIn(1))
            // Colour and thickness are resolved through requireContext, so this must run while the
            // fragment is attached.
            drawer(SolidDividerDrawer(SeparatorColor.DEFAULT.getValue(requireContext()), BorderThickness.S.getDimenPx(requireContext())))
        }
        recyclerView.addItemDecoration(baseStyleDecoration)
        // A second decoration is added on top of the base divider rather than replacing it.
        decorateByPersonSeparator(recyclerView, listView.context)
    }

    override fun clearData() {
        // Empties the list through the adapter; before initListView this does nothing.
        adapter?.setContent(emptyList())
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    override fun showLoadingProcess(show: Boolean) {
        // listView is nullable, so all of these calls are skipped when there is no list view.
        listView?.setInProgress(show)
        listView?.updateViewState()
        if (!show) {
            // The pull-to-refresh indicator is stopped only when loading ends, so a refresh
            // started by the user finishes together with the loading.
            listView?.setRefreshing(false)
        }
    }

    override fun getPresenterView(): TopAuthorsRatingDetailsContentContract.View {
        return this
    }

    override fun displayData(contentList: TopAuthorsRatingDetailsVM) {
        // Items are replaced wholesale with the view model's list.
        adapter?.setContent(contentList.itemList)
        // Posting defers showing the container until the current message has finished; if the view
        // is already gone, nothing is posted and the container is not shown.
        view?.post {
            ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        }
    }

    override fun showUserProfile(uuid: UUID) {
        // The intent comes from the module's singleton dependency, and requireContext throws if
        // the fragment is detached.
        startActivity(
                SocnetRatingSingletonComponent.instance.dependency.createPersonCardIntent(
                        context = requireContext(),
                        personUuid = uuid
                )
        )
    }
}
