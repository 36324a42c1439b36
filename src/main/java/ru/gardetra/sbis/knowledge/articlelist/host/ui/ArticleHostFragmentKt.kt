package ru.gardetra.sbis.knowledge.articlelist.host.ui

/**
 * Ключ передачи модели данных в [ArticleHostFragment].
 */
internal const val ARTICLE_TRANSFER_MODEL_KEY = "ARTICLE_TRANSFER_MODEL_KEY"
