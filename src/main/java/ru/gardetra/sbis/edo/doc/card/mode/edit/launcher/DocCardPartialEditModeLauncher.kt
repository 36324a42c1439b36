package ru.gardetra.sbis.edo.doc.card.mode.edit.launcher

import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember

/**
 * Инициатор перехода в частичное редактирование для заданной группы данных [EditableData].
 *
 * @param Doc тип сущности документа.
 */
fun interface DocCardPartialEditModeLauncher<Doc> {

    /**
     * Запустить режим редактирования.
     *
     * @param editModeMember участник процесса редактирования, что изменяет заданную информацию.
     * Результат ввода будет учтен в качестве единственного изменения, полученного в ходе редактирования.
     */
    fun launchPartialEditMode(editModeMember: DocCardEditModeMember<Doc>)
}
