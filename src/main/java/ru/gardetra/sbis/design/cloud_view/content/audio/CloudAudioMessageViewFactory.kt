package ru.gardetra.sbis.design.cloud_view.content.audio

import android.content.Context
import android.view.View
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика вью аудиосообщения, встраиваемой в облако сообщения.
 */
interface CloudAudioMessageViewFactory {

    /** Создаёт вью аудиосообщения. */
    fun createAudioMessageView(context: Context): View

    /**
     * Поставщик [CloudAudioMessageViewFactory].
     */
    fun interface Provider : Feature {

        /** Фабрика вью аудиосообщения. */
        fun getCloudAudioMessageViewFactory(): CloudAudioMessageViewFactory
    }
}
