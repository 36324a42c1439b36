package ru.gardetra.sbis.edo.doc.card.mode

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

/**
 * Определяет режим работы карточки документа.
 *
 * Каждый режим определяет свой набор компонентов из которых собирается карточка документа.
 *
 * Всего предусмотрено три режима:
 * - [Create]
 * - [Edit]
 * - [View]
 *
 * @see DocCardModeProvider
 */
sealed interface DocCardMode<Doc> {

    /**
     * Режим отображения карточки документа "Создание".
     *
     * @property createUseCaseFactory фабрика сценария создания документа
     * @property editUseCaseFactory фабрика редактирования данных документа
     * @property extensionFacades фасады расширений
     * @property beforeEditExecutorFactories фабрики обработчиков, выполняемых перед редактированием
     * @property afterEditExecutorFactories фабрики обработчиков, выполняемых после редактирования
     */
    class Create<Doc>(
        val createUseCaseFactory: DocCardCreateUseCase.Factory<Doc>,
        val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>,
        val extensionFacades: Lazy<ExtensionFacades<Doc>>,
        val beforeEditExecutorFactories: Lazy<List<DocCardBeforeEditExecutor.Factory<Doc>>> = lazy { emptyList() },
        val afterEditExecutorFactories: Lazy<List<DocCardAfterEditExecutor.Factory<Doc>>>,
    ) : DocCardMode<Doc> {
        // The fixed text keeps logging from initializing the lazy extension facades or executor
        // factory lists, and it shows no constructor arguments. Unlike Edit, Create has no default
        // for afterEditExecutorFactories, so every caller must pass it. Only
        // beforeEditExecutorFactories falls back to an empty list.
        override fun toString() = "DocCardMode.Create"

        /**
         * Набор фасадов расширений
         *
         * @property toolbar фасад расширения тулбара
         * @property messagePanel фасад расширения панели сообщений, может отсутствовать
         * @property other список фасадов остальных расширений
         */
        class ExtensionFacades<Doc>(
            val toolbar: DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>>,
            val messagePanel: DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>?,
            val other: List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>
        )
    }

    /**
     * Режим отображения карточки документа "Редактирование".
     *
     * @property readUseCaseFactory фабрика загрузки данных документа
     * @property editUseCaseFactory фабрика редактирования данных документа
     * @property extensionFacades фасады расширений
     * @property beforeEditExecutorFactories фабрики обработчиков, выполняемых перед редактированием
     * @property afterEditExecutorFactories фабрики обработчиков, выполняемых после редактирования
     * @property closeScreenOnComplete флаг закрытия карточки документа при завершении редактирования
     */
    class Edit<Doc>(
        val readUseCaseFactory: DocCardReadUseCase.Factory<Doc>,
        val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>,
        val extensionFacades: Lazy<ExtensionFacades<Doc>>,
        val beforeEditExecutorFactories: Lazy<List<DocCardBeforeEditExecutor.Factory<Doc>>> = lazy { emptyList() },
        val afterEditExecutorFactories: Lazy<List<DocCardAfterEditExecutor.Factory<Doc>>> = lazy { emptyList() },
        val closeScreenOnComplete: Boolean = false
    ) : DocCardMode<Doc> {
        // Edit instances with different closeScreenOnComplete values or factories print the same
        // text, so the log cannot tell them apart. This is not a data class, so equality and
        // hashCode remain by reference and do not compare the factories. Before- and after-edit
        // executor lists both default to empty, and the screen stays open after editing unless
        // closeScreenOnComplete is set.
        override fun toString() = "DocCardMode.Edit"

        /**
         * Набор фасадов расширений
         *
         * @property toolbar фасад расширения тулбара
         * @property messagePanel фасад расширения панели сообщений, может отсутствовать
         * @property other список фасадов остальных расширений
         */
        class ExtensionFacades<Doc>(
            val toolbar: DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>>,
            val messagePanel: DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>?,
            val other: List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>
        )
    }

    /**
     * Режим отображения карточки документа "Просмотр".
     *
     * @property readUseCaseFactory фабрика загрузки данных документа
     * @property editUseCaseFactory фабрика редактирования данных документа
     * @property extensionFacades фасады расширений
     * @property editModeLaunchType тип запуска режима редактирования
     */
    class View<Doc>(
        val readUseCaseFactory: DocCardReadUseCase.Factory<Doc>,
        val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>?,
        val extensionFacades: Lazy<ExtensionFacades<Doc>>,
        val editModeLaunchType: DocCardEditModeLaunchType<Doc>?
    ) : DocCardMode<Doc> {
        /**
         * Here editUseCaseFactory and editModeLaunchType may be null, while Edit always requires
         * an editUseCaseFactory. The printed name does not show whether editing can be launched
         * from this mode, so check those fields directly. The three ExtensionFacades classes are
         * separate nested types with identical fields, so a Create or Edit facade set cannot be
         * passed where View expects its own.
         */
        override fun toString() = "DocCardMode.View"

        /**
         * Набор фасадов расширений
         *
         * @property toolbar фасад расширения тулбара
         * @property messagePanel фасад расширения панели сообщений, может отсутствовать
         * @property other список фасадов остальных расширений
         */
        class ExtensionFacades<Doc>(
            val toolbar: DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>>,
            val messagePanel: DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>?,
            val other: List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>
        )
    }
}
