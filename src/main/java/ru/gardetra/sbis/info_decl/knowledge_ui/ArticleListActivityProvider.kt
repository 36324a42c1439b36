package ru.gardetra.sbis.info_decl.knowledge_ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов статей базы знаний.
 */
interface ArticleListActivityProvider : Feature {

    /** Интент экрана статьи [articleUuid]. */
    fun getSingleArticleIntent(context: Context, articleUuid: UUID): Intent

    /** Фрагмент экрана статьи [articleUuid]. */
    fun getSingleArticleFragment(articleUuid: UUID): Fragment

    /** Фрагмент списка статей базы знаний [knowledgeBaseUuid]. */
    fun getArticleListFragment(knowledgeBaseUuid: UUID): Fragment

    /** Интент экрана списка статей базы знаний [knowledgeBaseUuid]. */
    fun getArticleListIntent(context: Context, knowledgeBaseUuid: UUID): Intent
}
