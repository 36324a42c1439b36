package ru.gardetra.sbis.videocall.virtual_background.data

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.generated.BackdropError

/**
 * Источник фонов видеозвонков.
 */
interface BackdropsDataSource {

    /** События обновления фонов. */
    fun updates(): Flow<Unit>

    /** События ошибок загрузки фонов. */
    fun errors(): Flow<BackdropError>

    /**
     * Возвращает список доступных фонов.
     * [needCloudSync] — необходимость синхронизации с облаком.
     */
    suspend fun getBackdrops(needCloudSync: Boolean): List<VirtualBackground>?

    /** Возвращает текущий выбранный фон. */
    suspend fun getCheckedBackdrop(): VirtualBackground?

    /** Устанавливает выбранный фон. */
    suspend fun setCheckedBackdrop(background: VirtualBackground?)
}
