/*
 * Carries out the screen's navigation commands on the host fragment through `execute`. It places
 * the authors list in the content container and asks the parent container to show or close. It
 * also forwards folder back-navigation to the placed list. The lookups and the placement all use
 * the same container id, and the placed list is found again by that id.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.content.ReactionAuthorsContentComponentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Стандартная реализация роутера экрана авторов реакций объекта [objectUuid]: список авторов
 * размещается в контейнере контента экрана, экран показывается и закрывается его панелью.
 */
internal class ReactionAuthorsRouterImpl(
    private val objectUuid: UUID
) : FragmentRouter(), ReactionAuthorsRouter {

    /**
     * The list fragment is built for this router's `objectUuid`.
     */
    override fun placeHierarchyFragment() {
        execute { fragment ->
            // The list is added once; a recreated fragment keeps the one it restored.
            if (fragment.childFragmentManager.findFragmentById(CONTENT_CONTAINER_ID) == null) {
                fragment.childFragmentManager.beginTransaction()
                    .add(
                        CONTENT_CONTAINER_ID,
                        HierarchyListFragment.newInstance(ReactionAuthorsContentComponentProvider(objectUuid), null)
                    )
                    .commit()
            }
        }
    }

    /**
     * If the parent fragment does not implement `Container.Showable`, or there is none, nothing
     * happens.
     */
    override fun showContent() {
        execute { fragment -> (fragment.parentFragment as? Container.Showable)?.showContent() }
    }

    /**
     * If the parent fragment does not implement `Container.Closeable`, the call is a no-op.
     */
    override fun close() {
        execute { fragment -> (fragment.parentFragment as? Container.Closeable)?.closeContainer() }
    }

    /**
     * If the list has not been placed yet, `contentList` returns null and the back press is
     * dropped.
     */
    override fun closeReactionFolder() {
        execute { fragment -> contentList(fragment)?.onBackPressed() }
    }

    /**
     * Returns null both when the container is empty and when it holds some other fragment type.
     */
    private fun contentList(fragment: Fragment): HierarchyListFragment<*, *, *, *, *>? =
        fragment.childFragmentManager.findFragmentById(CONTENT_CONTAINER_ID) as? HierarchyListFragment<*, *, *, *, *>

    private companion object {
        // The same id is used to add the list and to look it up later.
        val CONTENT_CONTAINER_ID = R.id.design_reactions_authors_fragment_content_container
    }
}
