/*
 * Shows the rated-users list as dialog content inside a parent container. It reads the rating
 * uuid, action type and header-counter flag from the parent fragment or the activity, and passes
 * them to a Dagger component that builds the presenter. The adapter receives that presenter as its
 * click handler. The search panel is borrowed from the container fragment, and header counter
 * updates are forwarded to the container view. When data or an empty-state message appears, the
 * fragment asks the container to show itself on a later view post; back closes the container.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content

import android.os.Bundle
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.socnet.generated.ActionType
import ru.gardetra.sbis.socnet_common.view.BottomSheetSearchInputBehavior
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.toActionType
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating.DaggerRatingDetailsComponent
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.RatingDetailsAdapter
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingDetailsContainerContract
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingDetailsContainerFragment
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingFragmentConfigurationProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.util.decorateByPersonSeparator

/**
 * Фрагмент с пользователями и их рейтингом.
 */
class RatingDetailsContentFragment :
    BaseSearchableView<BaseRatingDetailsItemVM, UniversalTwoWayPaginationAdapter<BaseRatingDetailsItemVM>, RatingDetailsContentContract.View, RatingDetailsContentContract.Presenter>(),
    RatingDetailsContentContract.View {

    override fun getLayoutRes(): Int {
        return R.layout.socnet_rating_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds because the Presenter contract extends
        // ItemClickHandler<UniversalBindingItem>, so item clicks in the adapter go straight to the
        // presenter.
        mAdapter =
            RatingDetailsAdapter(presenter as ItemClickHandler<UniversalBindingItem>)
    }

    private fun getActionType(): ActionType {
        // The parent fragment is checked first, then the activity; if neither implements the
        // provider, error() throws an IllegalStateException.
        val provider = (parentFragment as? RatingDetailsDataProvider)
            ?: (activity as? RatingDetailsDataProvider)
            ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}.")
        return provider.provideRatingType().toActionType()
    }

    private fun getUuid(): String {
        // Same lookup order as getActionType: parent fragment first, then activity, and an
        // IllegalStateException if neither is a RatingDetailsDataProvider.
        val provider = (parentFragment as? RatingDetailsDataProvider)
            ?: (activity as? RatingDetailsDataProvider)
            ?: error("Parent fragment or activity should implement ${RatingDetailsDataProvider::class.java.canonicalName}.")
        return provider.provideRatingUuid()
    }

    private fun isNeedToShowRatingCounter(): Boolean {
        // The counter flag comes from a different interface than the uuid and type, so the host
        // must implement both for the presenter to be built.
        val provider = (parentFragment as? RatingFragmentConfigurationProvider)
            ?: (activity as? RatingFragmentConfigurationProvider)
            ?: error("Parent fragment or activity should implement ${RatingFragmentConfigurationProvider::class.java.canonicalName}.")
        return provider.isNeedToShowRatingCounter()
    }

    override fun initViews(v: android.view.View, savedInstanceState: Bundle?) {
        super.initViews(v, savedInstanceState)
        mSbisListView = v.findViewById(R.id.news_rating_details_list)
        // All list setup depends on this type check: if the view is not a
        // ConfigurableStubListView, no adapter, layout manager, separators or stub are installed.
        if (mSbisListView is ConfigurableStubListView) {
            val listView = mSbisListView as ConfigurableStubListView
            listView.setAdapter(mAdapter)
            listView.layoutManager = PaginationLayoutManager(requireContext())
            decorateByPersonSeparator(listView.recyclerView, requireContext())
            // The stub's default action retries loading by calling presenter.onRefresh().
            listView.setConfiguration(
                StubConfiguration.Builder()
                    .default { presenter.onRefresh() }
                    .build()
            )
        }
    }

    override fun provideContentViewId(): Int {
        // Returns -1 when the list view has not been found yet.
        return mSbisListView?.id ?: -1
    }

    override fun createPresenter(): RatingDetailsContentContract.Presenter {
        // Every provider lookup runs here, so a host missing any required interface fails as soon
        // as the presenter is created.
        return DaggerRatingDetailsComponent.builder()
            .socnetRatingSingletonComponent(SocnetRatingSingletonComponent.instance)
            .ratingUuid(getUuid())
            .actionType(getActionType())
            .showTitleRatingCounter(isNeedToShowRatingCounter())
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .build().presenter
    }

    override fun createSearchInputBehavior(): SearchInputBehavior {
        // The search panel is driven by a bottom-sheet behavior and not the default one.
        return BottomSheetSearchInputBehavior(mSearchPanel)
    }

    override fun isAnimatedSearchPanel(): Boolean {
        return false
    }

    override fun forcedStopScrolling() {
        // Safe calls make this a no-op when the list or its recycler is absent.
        mSbisListView?.recyclerView?.stopScroll()
    }

    override fun updateHeaderCounter(counter: String?) {
        // The counter text becomes the container's header title; an IllegalStateException is
        // thrown if neither the parent fragment nor the activity is a container view.
        val view = (parentFragment as? RatingDetailsContainerContract.View)
            ?: (activity as? RatingDetailsContainerContract.View)
            ?: error("Parent fragment or activity should implement ${RatingDetailsContainerContract.View::class.java.canonicalName}.")
        view.updateHeaderTitle(counter)
    }

    /**
     * The !! throws a NullPointerException if this fragment is not hosted in a
     * RatingDetailsContainerFragment.
     */
    override fun inflateSearchPanel(container: android.view.View): SearchInput {
        // Panel находится в родительском фрагменте
        return ContentFragmentUtils.containerAs(this, RatingDetailsContainerFragment::class.java)!!.provideSearchPanel()
    }

    /**
     * Необходимо открыть контейнер при необходимости
     */
    override fun showMessageInEmptyView(stringResId: Int) {
        super.showMessageInEmptyView(stringResId)
        // Runs after the base class has set the message, so the container opens with the empty
        // state already in place.
        triggerShowContent()
    }

    /**
     * Необходимо открыть контейнер при необходимости
     */
    override fun showMessageInEmptyView(stringResId: Int, drawableResId: Int) {
        super.showMessageInEmptyView(stringResId, drawableResId)
        // Same as the single-argument overload, but with an image resource passed to the base
        // class.
        triggerShowContent()
    }

    /**
     * Необходимо открыть контейнер при необходимости
     */
    override fun updateDataList(dataList: List<BaseRatingDetailsItemVM>?, offset: Int) {
        super.updateDataList(dataList, offset)
        // Only a non-empty page opens the container; a null or empty list leaves it unchanged.
        if (!dataList.isNullOrEmpty()) {
            triggerShowContent()
        }
    }

    /**
     * Left empty because the presenter's dependencies are built by the component in
     * createPresenter.
     */
    override fun inject() {}

    override fun onBackPressed(): Boolean {
        // отслеживаем нажатие "back" и закрываем контейнер
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
        // Always reports the press as handled, even when no Closeable container is found.
        return true
    }

    private fun triggerShowContent() {
        // The request is queued on the view's message queue; if the view is null, nothing is
        // scheduled.
        view?.post {
            ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        }
    }

    override fun showUserProfile(personUuid: UUID) {
        // The profile intent comes from the singleton component's dependency and not from this
        // module.
        startActivity(
            SocnetRatingSingletonComponent.instance.dependency
                .createPersonCardIntent(requireContext(), personUuid)
        )
    }

    override fun getPresenterView(): RatingDetailsContentContract.View {
        return this
    }
}
