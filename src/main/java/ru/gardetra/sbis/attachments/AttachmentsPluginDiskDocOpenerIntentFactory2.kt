package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.link_open.AttachmentLinkOpenerDiscDocIntentFactoryImpl

/**
 * @see AttachmentsPlugin.diskDocOpenerIntentFactory
 */
private val AttachmentsPlugin.diskDocOpenerIntentFactory by lazy {
    // viewerSliderIntentFactory.get() is called once, on first access, and that instance is then
    // reused.
    AttachmentLinkOpenerDiscDocIntentFactoryImpl(AttachmentsPlugin.viewerSliderIntentFactory.get())
}
