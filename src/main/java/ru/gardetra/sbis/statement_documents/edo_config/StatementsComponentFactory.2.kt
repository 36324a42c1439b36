package ru.gardetra.sbis.statement_documents.edo_config

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.statement_documents.presentation.StatementModel

/**
 * Экстрактор из модели списка в модель Рп
 */
private val extractor: (StatementModel) -> RpDocument = { it.document.rpDocument }
