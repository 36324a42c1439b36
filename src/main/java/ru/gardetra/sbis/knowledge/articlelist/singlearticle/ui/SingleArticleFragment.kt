/*
 * Hosts one article as a container fragment. newInstance stores the article UUID and list mode in
 * the arguments, and createInitialFragment copies both into a SingleArticleFragmentImpl that
 * becomes the first child. Both values are read again from the arguments on every access, and the
 * mode also decides whether swipe-back is allowed.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.BaseContainerHierarchyFragment

class SingleArticleFragment : BaseContainerHierarchyFragment() {

    /**
     * Resolved when the fragment object is constructed, so KnowledgeSingletonComponent must
     * already be available then, including when the system recreates the fragment.
     */
    override val containerId = KnowledgeSingletonComponent.getInstance().containerIdProvider.getContainerFrameId()

    /**
     * Throws through !! if ARTICLE_UUID is absent or not a UUID, and requireArguments throws
     * earlier if no arguments were set, so instances should be built with newInstance.
     */
    private val fileId: UUID
        get() = requireArguments().let {
            // On API 33 and higher the typed overload is used, and older versions use the untyped
            // call with an as? cast that gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARTICLE_UUID", UUID::class.java)
            } else {
                @Suppress("DEPRECATION") // suppressed because have alternative way for Android >= 13
                it.getSerializable("ARTICLE_UUID") as? UUID
            }
        }!!

    private val mode: ArticleListMode
        get() = requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARTICLE_MODE", ArticleListMode::class.java)
            } else {
                @Suppress("DEPRECATION") // suppressed because have alternative way for Android >= 13
                it.getSerializable("ARTICLE_MODE") as? ArticleListMode
            }
        }!!

    companion object {

        fun newInstance(fileId: UUID, mode: ArticleListMode): SingleArticleFragment {
            val fragment = SingleArticleFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARTICLE_UUID", fileId)
            bundle.putSerializable("ARTICLE_MODE", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The passed bundle is not read: the child gets a new bundle built from this fragment's own
     * arguments under the same keys.
     */
    override fun createInitialFragment(arguments: Bundle): Fragment {
        val fragment = SingleArticleFragmentImpl()
        val bundle = Bundle()
        bundle.putSerializable("ARTICLE_UUID", fileId)
        bundle.putSerializable("ARTICLE_MODE", mode)
        fragment.arguments = bundle
        return fragment
    }


    /**
     * True only for FRAGMENT_ROOT_STACK, and every other mode turns swipe-back off.
     */
    override fun swipeBackEnabled(): Boolean = mode == ArticleListMode.FRAGMENT_ROOT_STACK
}
