/*
 * Publishes a media-message player feature through the plugin's api set. The wrapper's lambda
 * always returns the same feature object, but every getMediaPlayer call on that object builds a
 * new MediaPlayerImpl from the plugin's application. The plugin declares no dependencies and no
 * customization options.
 */
package ru.gardetra.sbis.design.media_player

import androidx.media3.common.util.UnstableApi
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин плеера медиасообщений. */
@UnstableApi
object MediaPlayerPlugin : BasePlugin<Unit>() {

    /** Каждый вызов создаёт новый плеер: владелец освобождает его через [MediaPlayer.release]. */
    private val mediaPlayerFeature = object : MediaPlayerFeature {
        override fun getMediaPlayer(): MediaPlayer = MediaPlayerImpl(application)
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MediaPlayerFeature::class.java) { mediaPlayerFeature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit
}
