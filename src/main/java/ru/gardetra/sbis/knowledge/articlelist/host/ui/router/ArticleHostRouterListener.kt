package ru.gardetra.sbis.knowledge.articlelist.host.ui.router

/**
 * Слушатель смены экрана, видимого в хосте списка статей.
 */
interface ArticleHostRouterListener {

    /** Стал виден список статей. */
    fun onArticleListVisible()

    /** Стал виден список найденных фрагментов статей. */
    fun onArticleSnippetVisible()

    /** Стал виден список результатов поиска статей. */
    fun onArticleSearchListVisible()
}
