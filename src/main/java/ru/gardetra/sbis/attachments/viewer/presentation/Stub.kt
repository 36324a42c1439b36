package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Вместо вложения показывается заглушка [stubContent].
 *
 * @property throwable ошибка, из-за которой показана заглушка.
 */
internal data class Stub(
    val stubContent: StubViewContent,
    val throwable: Throwable? = null
) : AttachmentViewerContent
