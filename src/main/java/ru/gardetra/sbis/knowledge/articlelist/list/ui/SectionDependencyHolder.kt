/*
 * Creates and holds the article list presenter and its adapter for one fragment, and acts as a
 * LifecycleOwner by delegating to that fragment. The presenter is obtained through ArchDelegate
 * from a factory lambda that assembles the Dagger component from the screen parameters. The
 * adapter is created right after it and receives the presenter as its click handler.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.di.DaggerArticleListComponent
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleListAdapter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

internal class SectionDependencyHolder(fragment: Fragment,
                                      mode: ArticleListMode,
                                      queryFilter: ArticleListQueryFilter,
                                      knowledgeBaseUuid: UUID?,
                                      singleArticleUuid: UUID?,
                                      searchQuery: ArticleListSearchQuery?,
                                      baseContent: KnowledgeBaseContent)
    : LifecycleOwner by fragment {

    /**
     * The lambda builds the component and returns its presenter; the string key and the callback
     * that calls onDestroy on the presenter are handed to ArchDelegate with it.
     */
    val presenter: ArticleListContract.Presenter by ArchDelegate(
        fragment,
        {
            val component = DaggerArticleListComponent.factory().create(
                    knowledgeBaseUuid,
                    singleArticleUuid,
                    searchQuery,
                    mode,
                    queryFilter,
                    baseContent,
                    mode == ArticleListMode.ACTIVITY
                            && DeviceConfigurationUtils.isTablet(fragment.requireContext()),
                    SbisThemedContextFactory.createFrom(fragment),
                    KnowledgeSingletonComponent.getInstance())
            component.presenter
        },
        "ArticleListPresenter",
        { it.onDestroy() }
    )

    /**
     * Reading presenter here happens during construction, so presenter must stay declared above
     * this line. The empty holder at the bottom is shown only when the list is not limited to a
     * single article.
     */
    val adapter = ArticleListAdapter(presenter, withBottomEmptyHolder = singleArticleUuid == null)
}
