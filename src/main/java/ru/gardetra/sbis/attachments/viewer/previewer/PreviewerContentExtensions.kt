package ru.gardetra.sbis.attachments.viewer.previewer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Выключает иммерсив режим, если контейнер контента его поддерживает
 *
 * @receiver контент для выполнения действия
 */
internal fun AttachmentPreviewerContent.disableImmersiveMode() {
    // Does nothing when no container implements HasImmersiveMode.
    ContentFragmentUtils.anyContainerAs(this as Fragment, HasImmersiveMode::class.java)?.changeImmersiveModeSupport(false)
}

/**
 * Включает иммерсив режим, если контейнер контента его поддерживает
 *
 * @receiver контент для выполнения действия
 */
internal fun AttachmentPreviewerContent.enableImmersiveMode() {
    ContentFragmentUtils.anyContainerAs(this as Fragment, HasImmersiveMode::class.java)?.changeImmersiveModeSupport(true)
}

/**
 * Переключает иммерсив режим, если контейнер контента его поддерживает
 *
 * @receiver контент для выполнения действия
 */
internal fun AttachmentPreviewerContent.switchImmersiveMode() {
    // Toggles rather than sets, so the result depends on the state before the call.
    ContentFragmentUtils.anyContainerAs(this as Fragment, HasImmersiveMode::class.java)?.switchImmersiveModeState()
}
