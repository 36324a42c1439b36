package ru.gardetra.sbis.edo.doc.card.mode.edit.executor

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

/**
 * Прокси обработчик расширения, выполняющий перед входом в редактирование часть бизнес логики действия из teh Pro.
 *
 * @param Doc тип документа.
 */
abstract class DocCardBeforeEditExecutor<Doc> : ViewModel(), UIHostConsumer {

    /**
     * Kept final so that every subclass receives its UIHost the same way: through bindUIHost. It
     * is handed to UIHostProp as a bound function reference, so calls reach the subclass override
     * rather than this abstract declaration. Subclasses that need the host should implement
     * bindUIHost instead of overriding this property.
     */
    final override val uiHostProp = UIHostProp(::bindUIHost)

    /**
     * Выполнить действие
     *
     * @param doc документ, в отношении которого выполняется действие.
     * @param needStartDocflow требуется ли начать документопоток для исходного [doc].
     *
     * @return результат выполнения действия.
     */
    abstract suspend fun executeBeforeEdit(doc: Doc, needStartDocflow: Boolean): Result<Doc>?

    /**
     * Связать переданный [uiHost] с обработчиком.
     */
    abstract fun bindUIHost(uiHost: UIHost)

    /**
     * Результат выполнения действия.
     *
     * @param Doc тип документа.
     */
    interface Result<Doc> {

        /**
         * Действие успешно выполнено и необходимо продолжить по требуемому пути результата.
         */
        class Success<Doc>(val doc: Doc) : Result<Doc>

        /**
         * Во время выполнения действия произошла ошибка.
         *
         * @param reaction стоит ли отобразить ошибку.
         */
        class Failure<Doc>(val reaction: FailureReaction.Notification?) : Result<Doc>
    }

    /**
     * Фабрика, создающая обработчик бизнес-действия [BusinessAction] и прокидывающая в него [uiHost].
     */
    fun interface Factory<Doc> {

        /**
         * Создать обработчик бизнес-действия [BusinessAction].
         * Точка входа UI - [uiHost].
         */
        fun create(uiHost: UIHost): DocCardBeforeEditExecutor<Doc>
    }
}
