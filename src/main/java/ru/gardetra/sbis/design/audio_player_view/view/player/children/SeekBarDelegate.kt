package ru.gardetra.sbis.design.audio_player_view.view.player.children

/**
 * Получатель событий перетаскивания ползунка по аудиоволне.
 */
internal interface SeekBarDelegate {

    /** Ползунок перетаскивается, [progress] - текущая доля от 0 до 1. */
    fun onSeekBarDragging(progress: Float)

    /** Ползунок отпущен на доле [progress] от 0 до 1. */
    fun onSeekBarDragged(progress: Float)
}
