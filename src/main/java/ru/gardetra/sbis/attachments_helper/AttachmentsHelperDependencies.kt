package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости модуля помощника вложений, которые ему отдаёт [AttachmentsHelperPlugin].
 */
interface AttachmentsHelperDependencies : ViewerSliderIntentFactory
