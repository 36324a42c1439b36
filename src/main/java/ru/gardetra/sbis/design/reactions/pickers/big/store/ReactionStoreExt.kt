package ru.gardetra.sbis.design.reactions.pickers.big.store

import java.util.UUID

import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.di.DaggerReactionsFeatureComponent
import ru.gardetra.sbis.mvi_extension.DefaultStoreConnection

/**
 * Получить стор выбора реакции на объект.
 * @param panelId идентификатор объекта, на который оставляют реакцию.
 * @param entityType тип объекта, на который оставляют реакцию.
 * **/
fun HandlerComponentBridge.getReactionStore(
    panelId: UUID,
    entityType: ReactionEntity
): ReactionStore =
    getConnection(DefaultStoreConnection.Provider())
        .findOrCreate(ReactionStore::class, null) {
            // Lookup uses only the store class with a null key, so panelId and entityType matter
            // only when a new store is built; a found store keeps the values it was built with.
            DaggerReactionsFeatureComponent.create()
                .reactionStoreFactory
                .create(
                    appContext = contextProvider.context,
                    panelId = panelId,
                    entityType = entityType,
                )
        }
