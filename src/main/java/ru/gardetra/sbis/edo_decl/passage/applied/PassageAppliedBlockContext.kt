package ru.gardetra.sbis.edo_decl.passage.applied

import ru.gardetra.sbis.docflow.generated.EventRecord

/**
 * Контекст перехода для прикладного блока.
 *
 * @property event событие документа, по которому выполняется переход.
 */
class PassageAppliedBlockContext(
    val event: EventRecord?
)
