package ru.gardetra.sbis.knowledge.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel

/**
 * Фабрика по созданию интентов для стейков из статей базы знаний.
 */
interface ArticleIntentProvider : ArticleListActivityProvider {

    /**
     * Создать фрагмент со списком статей базы знаний, относящихся к какому-то разделу.
     * @param model модель для предоставления метаинформации по статье.
     *
     * @return фрагмент
     */
    fun getArticleListFragment(model: ArticleListTransferModel): Fragment

    /**
     * Создать интент на открытие инструкции по идентификатору документа дискуссии.
     * @param context контекст.
     * @param documentUuid идентификатор документа дискуссии.
     *
     * @return интент
     */
    fun getInstructionIntent(context: Context, documentUuid: UUID) : Intent?
}
