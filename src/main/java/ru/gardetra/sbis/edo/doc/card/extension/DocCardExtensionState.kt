package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeHandler
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardPartialEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.mode.view.DocCardViewModeHandler

/**
 * Состояние расширений карточки документа.
 */
sealed interface DocCardExtensionState<Doc> {

    /**
     * Состояние расширения карточки документа с возможностью закрыть карточку.
     */
    sealed interface Active<Doc> : DocCardExtensionState<Doc> {

        /**
         * Обработчик для закрытия карточки документа.
         */
        val closeHandler: () -> Unit

        /**
         * Состояние расширения карточки документа в режиме [просмотра][DocCardMode.View].
         *
         * @property modeHandler обработчик режима просмотра карточки документа.
         * @property editModeLauncher лаунчер режима [редактирования][DocCardMode.Edit] документа.
         * @property partialEditModeLauncher лаунчер режима [частичного редактирования][DocCardMode.PartialEdit] документа.
         */
        class InViewMode<Doc>(
            val modeHandler: DocCardViewModeHandler<Doc>,
            @Deprecated("Используйте modeHandler.editModeLauncher") val editModeLauncher: DocCardEditModeLauncher?,
            @Deprecated("Используйте modeHandler.partialEditModeLauncher") val partialEditModeLauncher: DocCardPartialEditModeLauncher<Doc>?,
            override val closeHandler: () -> Unit
        ) : Active<Doc>

        /**
         * Состояние расширения карточки документа в режиме [редактирования][DocCardMode.Edit] документа.
         *
         * @property editModeHandler обработчик режима редактирования карточки документа.
         */
        class InEditMode<Doc>(
            val editModeHandler: DocCardEditModeHandler<Doc>,
            override val closeHandler: () -> Unit
        ) : Active<Doc>

        /**
         * Состояние расширения карточки документа в режиме [частичного редактирования][DocCardMode.PartialEdit] документа.
         *
         * @property editModeHandler обработчик режима редактирования карточки документа.
         */
        class InPartialEditMode<Doc>(
            val editModeHandler: DocCardEditModeHandler<Doc>,
            override val closeHandler: () -> Unit
        ) : Active<Doc>
    }

    /**
     * Состояние расширений, которое говорит о том, что расширения не были инициализированы или уничтожены.
     */
    class Inactive<Doc> : DocCardExtensionState<Doc>
}
