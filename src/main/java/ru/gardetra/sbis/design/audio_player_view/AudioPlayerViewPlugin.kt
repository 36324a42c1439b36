/*
 * Exposes voice-message view factories to other plugins and optionally picks up a waveform
 * downscale provider. The dependency passes the setter of waveformHelperProviderFeature to an
 * optional slot, and initialize() then resolves that feature into waveformHelperProvider, so the
 * provider is only available after initialize() runs.
 */
package ru.gardetra.sbis.design.audio_player_view

import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactoryImpl
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageViewFactory
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин для отображения голосовых сообщений. */
object AudioPlayerViewPlugin : BasePlugin<AudioPlayerViewPlugin.CustomisationOptions>() {

    /**
     * One provider instance, always returning the shared AudioMessageView.Factory, is kept here so
     * the feature wrapper below hands out this same object.
     */
    private val audioMessageViewFactoryProvider = CloudAudioMessageViewFactory.Provider {
        AudioMessageView.Factory
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CloudAudioMessageViewFactory.Provider::class.java) { audioMessageViewFactoryProvider },
        FeatureWrapper(AudioMessageViewDataFactory::class.java) { AudioMessageViewDataFactoryImpl }
    )

    /**
     * Stays null before initialize() and whenever the optional waveform feature was not supplied,
     * so module code must handle null.
     */
    internal var waveformHelperProvider: WaveformDownscaleUtil.Provider? = null

    private var waveformHelperProviderFeature: FeatureProvider<WaveformDownscaleUtil.Provider>? = null

    override val customizationOptions = CustomisationOptions()
    /**
     * Carries no settings.
     */
    class CustomisationOptions

    override val dependency: Dependency = Dependency.Builder()
        .optional(WaveformDownscaleUtil.Provider::class.java, ::waveformHelperProviderFeature::set)
        .build()

    override fun initialize() {
        // The safe call leaves the provider null when the optional feature is absent.
        waveformHelperProvider = waveformHelperProviderFeature?.get()
    }
}
