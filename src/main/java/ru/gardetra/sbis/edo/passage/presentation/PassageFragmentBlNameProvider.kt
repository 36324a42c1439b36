package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.edo.passage.message_panel.attachments.PassageAttachmentViewerContext

/**
 * Поставщик имени объекта БЛ, в котором живут файлы: берётся из контекста просмотра вложений,
 * а при его отсутствии - [fallbackBlObjectName].
 */
internal fun blNameProvider(
    attachmentViewerContext: PassageAttachmentViewerContext?,
    fallbackBlObjectName: String
): () -> String = { attachmentViewerContext?.blObjectName ?: fallbackBlObjectName }
