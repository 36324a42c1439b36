package ru.gardetra.sbis.attachments.video_player.video.v2.store.units

/**
 * Действия, допустимые в [SbisTubeStore]
 */
internal sealed interface SbisTubeAction {

    /**
     * Получить медиаданные по [Uri]
     */
    data object ResolveMedia : SbisTubeAction
}
