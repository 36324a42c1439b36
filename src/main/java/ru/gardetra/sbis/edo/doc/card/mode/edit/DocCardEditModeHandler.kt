package ru.gardetra.sbis.edo.doc.card.mode.edit

/**
 * Очередь, которая управляет входом в [EditableData] и может быть прослушана.
 *
 * @param Doc тип сущности документа.
 *
 * @see DocCardViewModeHandler
 * @see DocCardLifecycle.Edit
 */
interface DocCardEditModeHandler<Doc> {

    /**
     * Начать работу режима бизнес логики.
     *
     * @param startDocflowOnSuccess требуется ли выполнить обработчиком [DocCardEditModeObserver.onBeforeEdit]
     * бизнес-действие [BusinessAction.StartDocflow] по завершению редактирования.
     * @param completeModeOnSuccess выйти ли из режима по завершению работ.
     * @param onSuccess действие обработчика [DocCardEditModeObserver.onBeforeEdit].
     */
    fun edit(
        startDocflowOnSuccess: Boolean,
        completeModeOnSuccess: Boolean,
        onSuccess: suspend (Doc) -> Unit,
    )

    /**
     * Зарегистрировать [DocCardEditModeMember]. Группа каждого зарегистрированного участника будет заполнена при
     * подтверждении редактирования.
     */
    fun registerEditModeMember(member: DocCardEditModeMember<Doc>)
}
