package ru.gardetra.sbis.knowledge.contract

import android.content.Intent

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider

/**
 * Фабрика по созданию интентов для стейков из списка база знаний.
 */
interface KnowledgeBaseIntentProvider : KnowledgeListProvider {

    /**
     * Фрагмент с разделом базы знаний.
     *
     * @param folderUuid идентификатор раздела базы знаний.
     * @return фрагмент.
     */
    fun getKnowledgeFolderFragment(folderUuid: UUID) : Fragment

    /**
     * Интент для запуска активити с навигацией по инструкции
     * @return интент
     */
    fun getInstructionNavigationIntent(): Intent
}
