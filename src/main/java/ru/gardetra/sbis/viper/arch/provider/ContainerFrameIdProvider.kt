package ru.gardetra.sbis.viper.arch.provider

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик идентификатора контейнера.
 */
interface ContainerFrameIdProvider : Feature {

    /** Идентификатор контейнера. */
    fun getContainerFrameId(): Int
}
