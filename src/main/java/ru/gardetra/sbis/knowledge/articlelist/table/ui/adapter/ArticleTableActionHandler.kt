package ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM

/**
 * Обработчик действий по табличной статье.
 */
interface ArticleTableActionHandler : ItemClickHandler<ArticleTableVM>
