/*
 * Shows one knowledge article as a card screen. The arguments bundle supplies the article UUID and
 * list mode, which feed both the Dagger-built presenter and an ArticleListSection that renders the
 * article hierarchy through a MultiSectionAdapter. onCreate builds the adapter around the lazily
 * created section, createView inflates the binding and wires the toolbar and list, onViewCreated
 * attaches the section, and onDestroyView detaches it and drops the binding. The toolbar starts
 * with an empty title and a hidden right-button container until displayData fills title, subtitle
 * and photo.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListLayoutManager
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListSection
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.DaggerSingleArticleHostComponent
import ru.gardetra.sbis.knowledge.databinding.KnowledgeSingleArticleHostFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.isForeground
import ru.gardetra.sbis.socnet_common.util.addRightButton1

/**
 * Реализация контракта [SingleArticleContract.View].
 * Контент отображается секционным списком из [ArticleListSection].
 */
class SingleArticleFragmentImpl :
    BaseCardFragment<SingleArticleContract.View, SingleArticleContract.Presenter, SingleArticleToolbarVM, Void>(), SingleArticleContract.View, ActiveTabOnClickListener {

    /**
     * The toolbar and list are reached through the view binding, not through these ids.
     */
    override fun getToolbarId(): Int = -1

    override fun getListViewId(): Int = -1

    /**
     * Left empty because dependencies come from the Dagger factory in createPresenter.
     */
    override fun inject() {
    }

    /**
     * Read from the arguments on every access: API 33+ uses the typed getSerializable, older
     * versions cast. A missing or wrongly typed value throws through the !!, and requireArguments
     * throws if the fragment has no arguments.
     */
    private val fileId: UUID
        get() = with(requireArguments()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("ARTICLE_UUID", UUID::class.java)
            } else {
                getSerializable("ARTICLE_UUID") as? UUID
            }!!
        }

    /**
     * Same lookup as fileId under the ARTICLE_MODE key, with the same throwing behaviour.
     */
    private val mode: ArticleListMode
        get() = with(requireArguments()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("ARTICLE_MODE", ArticleListMode::class.java)
            } else {
                getSerializable("ARTICLE_MODE") as? ArticleListMode
            }!!
        }

    /**
     * Assigned once per fragment instance in onCreate, so it outlives view recreation;
     * initListView depends on onCreate having run first.
     */
    private lateinit var adapter: MultiSectionAdapter<UniversalBindingItem>

    /**
     * [ArticleListSection], обрабатывающий логику по отображению иерархии статей.
     */
    private val articleSection: ArticleListSection by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access in onCreate, before any view exists. This is possible because
        // listView and searchInputBehavior are lambdas, so the binding and context are read only
        // when the section calls them.
        ArticleListSection(
            this,
            mode,
            ArticleListQueryFilter.ALL,
            null,
            singleArticleUuid = fileId,
            baseContent = KnowledgeBaseContent.Wiki,
            listView = { viewHolder.knowledgeArticleListView },
            searchInputBehavior = {
                Crud3DefaultSearchInputBehavior(
                    SearchInput(requireContext())
                )
            },
            hierarchyHolder = { null }
        )
    }

    /**
     * Non-null only between createView and onDestroyView; reading viewHolder outside that window
     * throws.
     */
    private var _viewHolder: KnowledgeSingleArticleHostFragmentBinding? = null

    private val viewHolder: KnowledgeSingleArticleHostFragmentBinding
        get() = _viewHolder!!

    override fun getPresenterView(): SingleArticleContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiSectionAdapter()
        // The adapter holds exactly one section, the article hierarchy.
        adapter.setSections(listOf(articleSection))
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        // Scroll-to-top on a tab tap happens only while this fragment is in the foreground.
        if (isForeground()) {
            articleSection.onScrollToTopClick()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery.
        // The toolbar and list setup below read viewHolder, so they must come after this.
        _viewHolder = KnowledgeSingleArticleHostFragmentBinding.inflate(inflater, container, false)
        initToolBar()
        initListView()
        return viewHolder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after the view exists, so the section's listView lambda resolves to a live
        // binding.
        articleSection.attachToView()
    }

    private fun initToolBar() {
        viewHolder.knowledgeSingleArticleToolbar.apply {
            // Empty placeholder title until displayData delivers the caption.
            content = SbisTopNavigationContent.SmallTitle(title = "".createString())
            addRightButton1(SabyIcon.Icon.knowledge).setOnClickListener {
                (presenter as SingleArticleContract.Presenter).onToolbarRightPanelClick()
            }
            smallTitleMaxLines = 1
            // The back button is hidden in FRAGMENT_ROOT mode. The qualified this reads the
            // fragment's mode from inside the toolbar's apply block.
            backBtn?.isVisible = this@SingleArticleFragmentImpl.mode != ArticleListMode.FRAGMENT_ROOT
            backBtn?.setOnClickListener { activity?.onBackPressed() }
            // Kept hidden until displayData makes it visible, so the right button cannot be tapped
            // before content arrives.
            rightBtnContainer?.isVisible = false
        }
    }

    private fun initListView() {
        viewHolder.knowledgeArticleListView.apply {
            // Gets the sticky unpublished indicator view and the section's header provider, so the
            // indicator can follow the section's items.
            layoutManager = ArticleListLayoutManager(
                context,
                viewHolder.knowledgeArticleStickyUnpublishedIndicator,
                articleSection.stickyHeaderInfoProvider
            )
            setAdapter(this@SingleArticleFragmentImpl.adapter)
            // Applied to the inner recyclerView, not to the wrapping list view.
            recyclerView.enforceSingleScrollDirection()
        }
    }

    override fun createPresenter(): SingleArticleContract.Presenter {
        // Builds a fresh component from the article UUID, mode, a themed context and the singleton
        // component, and returns only its presenter.
        val single = DaggerSingleArticleHostComponent.factory().create(
            fileId,
            mode,
            SbisThemedContextFactory.createFrom(this),
            KnowledgeSingletonComponent.getInstance()
        )
        return single.presenter
    }

    override fun displayData(data: SingleArticleToolbarVM) {
        val title = data.caption
        viewHolder.knowledgeSingleArticleToolbar.run {
            rightBtnContainer?.isVisible = true
            // A null subtitle stays null, and the image is a single photo built from imageUrl.
            content = SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(title.title),
                    subtitle = title.subtitle?.let { PlatformSbisString.Value(it) },
                    image = SbisTopNavigationImage.Photos(
                        photos = listOf(PersonData(photoUrl = title.imageUrl))
                    )
                )
        }
    }

    /**
     * The remaining view callbacks are intentional no-ops.
     */
    override fun updateEmptyView(viewModel: Void?) = Unit

    override fun clearData() = Unit
    override fun showLoadingProcess(loadingEnabled: Boolean) = Unit

    override fun showLoadingError(errorMessage: String) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // The section is detached and the back listener cleared while the binding still exists;
        // nulling it last avoids a throw from viewHolder.
        articleSection.detachFromView()
        viewHolder.knowledgeSingleArticleToolbar.backBtn?.setOnClickListener(null)
        _viewHolder = null
    }
}
