package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer

/**
 * Контекст данных обработчика действия
 *
 * @attribute docflowApiContainer контейнер с необходимыми контрактами
 */
data class RestoreContext(
    val docflowApiContainer: DocflowApiContainer
)
