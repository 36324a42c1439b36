package ru.gardetra.sbis.message_panel.decl;

import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик контроллера MessageController для панели сообщений.
 */
public interface MessageControllerProvider extends Feature {

    /** Поставщик контроллера. */
    DependencyProvider<MessageController> getMessageController();
}
