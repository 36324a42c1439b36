package ru.gardetra.sbis.videocall.data.model.media.video.delegates

/** Контракт делегата для респределения видео настроек в зависимости от количества участников*/
internal interface MakeMediaSettings {

    /**
     * Chooses and applies video settings for [membersCount] participants.
     */
    fun makeMediaSettings(membersCount: Int)

}
