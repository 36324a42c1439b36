package ru.gardetra.sbis.video_monitoring_decl.registry

import androidx.annotation.AnyThread
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * "Фасад" обновления избранной камеры
 */
interface FavoriteCameraUpdater : Feature {

    /**
     * Интерфейc-провайдер для предоставления экземпляра [FavoriteCameraUpdater]
     */
    interface Provider {

        /**
         * Экземпляр класса [FavoriteCameraUpdater]
         */
        val favoriteCameraUpdater: FavoriteCameraUpdater
    }

    /**
     * Методы обновления статуса (избранная/не избранная) камеры.
     *
     * @param cameraUuid        Уникальный идентификатор камеры
     * @param deviceTag         Тег устройства
     * @return                  Текущий статус.
     *                          true - избранное
     *                          false - обычный
     */
    @AnyThread
    suspend fun changeFavoriteStatus(
        cameraUuid: UUID,
        deviceTag: UUID,
        isFavorite: Boolean
    ): Boolean?
}
