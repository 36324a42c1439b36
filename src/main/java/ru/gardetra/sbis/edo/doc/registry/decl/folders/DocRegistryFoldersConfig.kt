package ru.gardetra.sbis.edo.doc.registry.decl.folders

import ru.gardetra.sbis.design.folders.support.FoldersDataProvider
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * Задает настройки папок. Используется в [DocRegistry].
 *
 * @param provider провайдер + реализация источника данных [FolderModel].
 * @param additionalCommandClickHandler обработчик нажатия дополнительной команды.
 */
class DocRegistryFoldersConfig internal constructor(
    internal val provider: Provider,
    val additionalCommandClickHandler: DocRegistryFoldersCommandClickHandler?
) {

    // Вариант, использующий [Single].
    constructor(
        foldersProvider: FoldersProvider,
        additionalCommandClickHandler: DocRegistryFoldersCommandClickHandler?
    ) : this(Provider.Rx(foldersProvider), additionalCommandClickHandler)

    // Вариант, использующий [Flow].
    constructor(
        foldersDataProvider: FoldersDataProvider,
        additionalCommandClickHandler: DocRegistryFoldersCommandClickHandler?
    ) : this(Provider.Flow(foldersDataProvider), additionalCommandClickHandler)

    /**
     * Records which of the two data source kinds was passed. Outside this module it is set only
     * through the public constructors, and internal consumers must handle both Flow and Rx.
     */
    internal sealed class Provider {

        class Flow(val value: FoldersDataProvider) : Provider()

        class Rx(val value: FoldersProvider) : Provider()
    }
}
