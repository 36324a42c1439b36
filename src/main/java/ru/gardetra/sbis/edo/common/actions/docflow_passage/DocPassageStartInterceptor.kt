package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Перехватчик старта этапа согласования.
 */
interface DocPassageStartInterceptor : Feature {

    /** Список типов документов, для которых нужно перехватывать выполнение этапов. */
    val supportedDocTypes: Set<String>

    /**
     * Обработчик перехвата старта выполнения этапа согласования.
     *
     * @param uiHost       хост UI для интеграции с пользователем.
     * @param executionData данные о выполняемом этапе согласования.
     *
     * @return действие протокола перехвата.
     */
    suspend fun intercept(uiHost: UIHost, executionData: PassageExecutionData): Result

    /**
     * Обработчик перехвата старта выполнения этапа согласования.
     *
     * @param executionData данные о выполняемом этапе согласования.
     * @param passage       параметры выполнения.
     *
     * @return действие протокола перехвата.
     */
    suspend fun intercept(executionData: PassageExecutionData, passage: Passage): Result

    /**
     * Результат выполнения обработчика. См. [intercept].
     */
    sealed interface Result {

        /**
         * Продолжить старт этапа согласования.
         */
        class Start : Result

        /**
         * Прервать старт этапа согласования.
         */
        class Stop : Result
    }
}
