package ru.gardetra.sbis.knowledge.articlelist

import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHostChildFragment

/**
 * Фрагмент с компонентом списка статей
 */
interface ArticleListContentFragment : ArticleHostChildFragment, ArticleListContent
