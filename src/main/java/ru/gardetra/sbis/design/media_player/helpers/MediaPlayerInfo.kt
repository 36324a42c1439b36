package ru.gardetra.sbis.design.media_player.helpers

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo

/**
 * Общее состояние медиаплеера, разделяемое хелперами.
 *
 * @property currentMediaInfo состояние текущего проигрываемого источника, null - источника нет.
 * @property seekToProgressPending отложенная перемотка как доля длительности, 0 - перемотки нет.
 * @property isPlayingActive идёт ли воспроизведение (в том числе на паузе).
 */
class MediaPlayerInfo {
    var currentMediaInfo: MediaInfo? = null
    var seekToProgressPending: Float = 0f
    var isPlayingActive: Boolean = false
}
