package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.viewer.knowledge.KnowledgeBaseViewerActivity

/**
 * @see AttachmentsPlugin.knowledgeBaseViewerFactory
 */
private val AttachmentsPlugin.knowledgeBaseViewerFactory by lazy {
    // The companion object itself serves as the factory, so no instance is created.
    KnowledgeBaseViewerActivity.Companion
}
