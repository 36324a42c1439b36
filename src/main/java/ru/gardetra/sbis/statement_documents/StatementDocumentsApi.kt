package ru.gardetra.sbis.statement_documents

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API фичи создания заявлений.
 */
interface StatementDocumentsApi : Feature {

    /**
     * Возвращает намерение для перехода к созданию черновика заявления.
     *
     * @param context контекст.
     * @param info данные об обрабатываемом типе заявления.
     * @return Intent для запуска активити со структурой для создания заявления.
     */
    fun getCreateStatementDocumentActivityIntent(context: Context, info: StatementCreateInfo): Intent

    /**
     * Вернуть фрагмент для создания заявления
     *
     * @param info [StatementCreateInfo]
     * @return фрагмент для создания заявления
     */
    fun getCreateStatementFragment(info: StatementCreateInfo): Fragment
}
