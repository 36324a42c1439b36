package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Провайдер [StatefulCollectionStorage]
 *
 * @param [SOURCE_ITEM] - тип элемента источника данных хранилища
 * @param [IDENT] - тип идентификатора источника данных хранилища
 * @param [FILTER] - тип фильтра источника данных хранилища
 * @param [ANCHOR] - тип анкора источника данных хранилища
 */
fun interface HierarchyStorageProvider<
        SOURCE_ITEM : IdentifierProtocol<IDENT>, IDENT, FILTER, ANCHOR
    > {

    /**
     * Провайдить [StatefulCollectionStorage] с помощью [factory]
     *
     * @param factory фабрика для провайда хранилищ
     */
    fun provide(
        factory: CollectionStorageProviderFactory<SOURCE_ITEM, IDENT, FILTER, ANCHOR>
    ): StatefulCollectionStorage<SOURCE_ITEM, IDENT, FILTER>
}
