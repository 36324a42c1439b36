package ru.gardetra.sbis.message_panel.decl;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик контроллера AttachmentController для панели сообщений.
 */
public interface AttachmentControllerProvider extends Feature {

    /** Поставщик контроллера. */
    DependencyProvider<AttachmentController> getAttachmentController();
}
