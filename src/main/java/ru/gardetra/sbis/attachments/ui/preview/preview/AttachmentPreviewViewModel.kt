package ru.gardetra.sbis.attachments.ui.preview.preview

/**
 * Единый интерфейс предпросмотра изображений в UI-слое.
 */
data class AttachmentPreviewViewModel(
    val id: AttachmentPreviewId,
    /**
     * Плейсхолдер предпросмотра.
     */
    val placeholder: AttachmentPreviewPlaceholder? = null,
    /**
     * Адрес изображения, готовый к построению.
     */
    val content: AttachmentPreviewContent?
)
