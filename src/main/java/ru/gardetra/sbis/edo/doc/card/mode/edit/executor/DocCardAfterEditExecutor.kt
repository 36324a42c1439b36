package ru.gardetra.sbis.edo.doc.card.mode.edit.executor

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

/**
 * Обработчик расширения [DocCardActionExecutor] на выполнение бизнес-действия [BusinessAction.StartDocflow] в teh Pro.
 *
 * @param Doc тип документа.
 */
abstract class DocCardAfterEditExecutor<Doc> : ViewModel(), UIHostConsumer {

    /**
     * Final so that subclasses cannot replace the host property. Their only way to receive a
     * UIHost is by implementing bindUIHost, which is passed here as a function reference. The
     * reference is bound to this instance, so it dispatches to the subclass override. As a
     * ViewModel, the executor can outlive one host and be given another.
     */
    final override val uiHostProp = UIHostProp(::bindUIHost)

    /**
     * Выполнить действие
     *
     * @param doc документ, в отношении которого выполняется действие.
     * @param needStartDocflow требуется ли начать документопоток для исходного [doc]
     *
     * @return результат выполнения действия.
     */
    abstract suspend fun executeAfterEdit(doc: Doc, needStartDocflow: Boolean): Result<Doc>?

    /**
     * Связать переданный [uiHost] с обработчиком.
     */
    abstract fun bindUIHost(uiHost: UIHost)

    /**
     * Результат выполнения действия.
     *
     * @param Doc тип документа.
     */
    sealed interface Result<Doc> {

        /**
         * Действие успешно выполнено.
         */
        class Success<Doc> : Result<Doc>

        /**
         * Во время выполнения действия произошла ошибка.
         *
         * @param reaction стоит ли отобразить ошибку.
         */
        class Failure<Doc>(val reaction: FailureReaction.Notification?) : Result<Doc>
    }

    /**
     * Прокси фабрика, создающая обработчик бизнес-действия [BusinessAction] и прокидывающая в него [uiHost].
     */
    fun interface Factory<Doc> {

        /**
         * Создать обработчик бизнес-действия [BusinessAction].
         * Точка входа UI - [uiHost].
         */
        fun create(uiHost: UIHost): DocCardAfterEditExecutor<Doc>
    }
}
