package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature
import timber.log.Timber

/**
 * Фабрика дерева логирования, передающего логи в основной процесс.
 */
interface TransmittedTreeFactory : Feature {

    /** Создаёт дерево логирования. */
    fun create(): Timber.Tree
}
