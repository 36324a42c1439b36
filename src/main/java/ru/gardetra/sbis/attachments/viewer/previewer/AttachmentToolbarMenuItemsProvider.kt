package ru.gardetra.sbis.attachments.viewer.previewer

import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu

/**
 * Просмотрщик, добавляющий свои пункты в меню тулбара просмотра вложения.
 */
internal interface AttachmentToolbarMenuItemsProvider {

    /** Пункты меню просмотрщика, идут перед пунктами просмотра вложения. */
    val toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>
}
