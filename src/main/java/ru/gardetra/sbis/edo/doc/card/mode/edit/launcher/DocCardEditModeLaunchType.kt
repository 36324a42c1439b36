package ru.gardetra.sbis.edo.doc.card.mode.edit.launcher

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

/**
 * Тип запуска [DocCardMode.Edit].
 *
 * @param Doc тип сущности документа.
 */
sealed interface DocCardEditModeLaunchType<Doc> {

    /**
     * Запуск на том же экране.
     *
     * @param editModeFactory фабрика, создающая [DocCardMode.Edit] из предоставленных аргументов.
     */
    class OnSameScreen<Doc>(val editModeFactory: EditModeFactory<Doc>) : DocCardEditModeLaunchType<Doc> {

        /**
         * Вспомогательный конструктор [OnSameScreen], упрощающий создание фабрики.
         *
         * @param editModeFactory фабрика, создающая [DocCardMode.Edit] из предоставленного документа.
         */
        constructor(editModeFactory: (Doc) -> DocCardMode.Edit<Doc>) :
            this(EditModeFactory { _, doc -> editModeFactory.invoke(doc) })

        /**
         * Фабрика, создающая [DocCardMode.Edit] из предоставленных аргументов.
         */
        fun interface EditModeFactory<Doc> {

            /**
             * @param uiHost точка входа UI.
             * @param doc текущий документ сущности.
             *
             * @return созданный [DocCardMode.Edit].
             */
            fun createEditMode(uiHost: UIHost, doc: Doc): DocCardMode.Edit<Doc>
        }
    }

    /**
     * Запуск на новом экране.
     *
     * @param launcher действие, открывающее новый экран редактирования.
     */
    class OnNewScreen<Doc>(val launcher: (UIHost, Doc) -> Unit) : DocCardEditModeLaunchType<Doc>
}
