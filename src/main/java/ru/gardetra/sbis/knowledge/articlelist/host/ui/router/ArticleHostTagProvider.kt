package ru.gardetra.sbis.knowledge.articlelist.host.ui.router

import androidx.fragment.app.FragmentManager

/**
 * Поставщик тегов фрагментов экрана списка статей.
 * @param fragmentManager предоставленный [FragmentManager] для обслуживания фрагментов видимой части экрана.
 *
 */
internal class ArticleHostTagProvider(private val fragmentManager: FragmentManager) {

    /**
     * Фабричный метод получения тега фрагмента списка статей.
     */
    fun getArticleListTag(): String {
        // Only the first fragment in the manager is inspected; with no fragments the default list
        // tag is returned.
        val fragment = fragmentManager.fragments.firstOrNull()
        return fragment?.tag ?: "ARTICLE_FRAGMENT_LIST_TAG"
    }

    /**
     * Фабричный метод получения тега фрагмента списка статей при поиске.
     */
    fun getArticleSearchListTag(): String {
        val fragment = fragmentManager.fragments.firstOrNull()
        // Toggles between the two list tags: if the first fragment already carries the search tag,
        // the plain list tag is returned, otherwise the search tag.
        return if (fragment?.tag == "ARTICLE_FRAGMENT_SEARCH_LIST_TAG") {
            "ARTICLE_FRAGMENT_LIST_TAG"
        } else {
            "ARTICLE_FRAGMENT_SEARCH_LIST_TAG"
        }
    }

    /**
     * Фабричный метод получения тега фрагмента текущей статьи.
     */
    fun getArticleSnippetTag(): String = "ARTICLE_FRAGMENT_SNIPPET_TAG"


    /**
     * Определяем тег текущего фрагмента.
     * @return тег фрагмента текущего фрагмента.
     */

    fun getCurrentFragmentTag(): String? =
        when (fragmentManager.fragments.size) {
            0 -> {
                null
            }
            1 -> {
                getArticleListTag()
            }
            2 -> {
                getArticleSnippetTag()
            }
            3 -> {
                getArticleSearchListTag()
            }
            else -> {
                // One fragment means the list, two the snippet, three the search list; more than
                // three throws.
                throw IllegalStateException()
            }
        }
}
