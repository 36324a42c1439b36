package ru.gardetra.sbis.toolbox_decl.linkopener.handler;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Обработчик ссылок, собранный через {@link ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator}.
 */
public interface LinkOpenHandler {

    /**
     * Поставщик обработчика ссылок.
     */
    interface Provider extends Feature {

        @NonNull LinkOpenHandler getLinkOpenHandler();
    }
}
