package ru.gardetra.sbis.edo.doc.card.mode.view

import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardPartialEditModeLauncher

/**
 * Очередь, которая управляет переходом в [EditableData] и может быть прослушана.
 *
 * @param Doc тип сущности документа.
 *
 * @see DocCardEditModeHandler
 * @see DocCardLifecycle.View
 */
interface DocCardViewModeHandler<Doc> {

    /**
     * Инициатор перехода в режим редактирования на текущем экране.
     */
    val editModeLauncher: DocCardEditModeLauncher?

    /**
     * Инициатор перехода в частичное редактирование для заданной группы данных.
     */
    val partialEditModeLauncher: DocCardPartialEditModeLauncher<Doc>?

    /**
     * Обновить данные, необходимые для отображения, в рабочей версии документа.
     *
     * @param isNeedSync требуется ли дополнительно синхронизировать данные.
     */
    suspend fun refresh(isNeedSync: Boolean)

    /**
     * Зарегистрировать [DocCardViewModeDecisionMaker].
     */
    fun registerViewModeDecisionMaker(viewModeDecisionMaker: DocCardViewModeDecisionMaker<Doc>)
}
