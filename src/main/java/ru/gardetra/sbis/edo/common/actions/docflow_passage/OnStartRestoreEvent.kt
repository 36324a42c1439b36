package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.docflow.generated.Document

/**
 * Событие старта восстановления документа из корзины.
 *
 * @param document восстанавливаемый документ.
 */
class OnStartRestoreEvent(val document: Document)
