package ru.gardetra.sbis.videocall.di

import android.content.Context
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract

/**
 * Возвращает синглтон-компонент видеозвонков.
 */
object VideocallSingletonComponentProvider {

    /**
     * Возвращает [VideocallSingletonComponentContract], который держит [VideoCallPlugin].
     */
    fun get(context: Context): VideocallSingletonComponentContract {
        // Returns the component held by VideoCallPlugin instead of building a new one.
        return VideoCallPlugin.videocallSingletonComponent
    }
}
