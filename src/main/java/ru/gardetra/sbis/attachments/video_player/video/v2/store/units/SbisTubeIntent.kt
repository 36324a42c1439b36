package ru.gardetra.sbis.attachments.video_player.video.v2.store.units

/**
 * Интенты, принимаемые в [SbisTubeStore]
 */
internal sealed interface SbisTubeIntent {

    /**
     * Результат запроса разрешения на доступ к памяти.
     */
    data class PermissionResult(val granted: Boolean) : SbisTubeIntent
}
