package ru.gardetra.sbis.message_panel.decl;

import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик контроллера RecipientsController для панели сообщений.
 */
public interface RecipientsControllerProvider extends Feature {

    /** Поставщик контроллера. */
    DependencyProvider<RecipientsController> getRecipientsController();
}
