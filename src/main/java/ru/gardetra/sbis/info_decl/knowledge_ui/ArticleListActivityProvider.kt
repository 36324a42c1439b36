package ru.gardetra.sbis.info_decl.knowledge_ui

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов статей базы знаний.
 */
interface ArticleListActivityProvider : Feature {

    /** Интент экрана статьи [articleUuid]. */
    fun getSingleArticleIntent(context: Context, articleUuid: UUID): Intent
}
