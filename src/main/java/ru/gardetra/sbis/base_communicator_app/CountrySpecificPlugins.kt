/*
 * Sets the video-call plugin's configuration to the default and exposes that plugin as the only
 * entry of the country-specific plugin array.
 */
package ru.gardetra.sbis.base_communicator_app

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration

internal object CountrySpecificPlugins {

    /**
     * apply changes VideoCallPlugin itself and returns that same reference, so the array holds the
     * configured plugin.
     */
    private val videoCallPlugin = VideoCallPlugin.apply {
        customizationOptions.configuration = VideoCallFeatureConfiguration.DEFAULT
    }

    val countrySpecificPlugins: Array<BasePlugin<*>> = arrayOf(videoCallPlugin)
}
