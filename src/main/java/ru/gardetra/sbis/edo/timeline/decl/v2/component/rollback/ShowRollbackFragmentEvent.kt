package ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback

/**
 * Событие с нужной информацией для создания диалогового окна "Откат действий".
 */
class ShowRollbackFragmentEvent(val fragmentFactory: RollbackFragmentFactory)
