package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.docflow.generated.Document

/**
 * Событие окончания попытки восстановления документа из корзины.
 *
 * @param document восстанавливаемый документ.
 */
class RestoreCompleteEvent(val document: Document)
