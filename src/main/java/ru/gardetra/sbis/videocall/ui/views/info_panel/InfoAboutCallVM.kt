package ru.gardetra.sbis.videocall.ui.views.info_panel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.ui.Utils

/**
 * View model of the call info panel.
 *
 * @param docName document name.
 * @property selectedAudioDevice provides the selected audio device.
 * @property collapseAction callback on collapse action.
 * @property showAudioOutputDeviceSelectionAction callback on audio output device selection.
 * @property isAudioOutputSelectionVisible flag for visible status.
 */

class InfoAboutCallVM(
    docName: String,
    val collapseAction: () -> Unit,
    private var selectedAudioDevice: () -> AudioDeviceConfig,
    val showAudioOutputDeviceSelectionAction: () -> Unit,
    isAudioOutputSelectionVisible: Boolean = true
) {

    /**
     * Document name.
     * That field only for inner changes.
     */
    private var documentName: String = ""
        set(value) {
            // Every assignment, including the one in init, also replaces the primary line with the
            // name.
            field = value
            docNameOrCallTime.set(field)
        }

    val docNameOrCallTime: ObservableString = ObservableString("")

    /**
     * Secondary line of the info panel.
     */
    val callTime: ObservableString = ObservableString("")

    /**
     * Visibility of the audio output device selection.
     */
    val isAudioOutputSelectionVisible = ObservableBoolean(isAudioOutputSelectionVisible)

    /**
     * Current audio output device icon.
     */
    val selectedDeviceIcon: ObservableField<SabyFontIcon> =
        ObservableField(AudioDevicesSelectionSettings.iconByType(selectedAudioDevice().deviceType))

    /**
     * Shared buffer passed to each updateCallTime call.
     */
    private val builder = StringBuilder()

    /**
     * This must stay after docNameOrCallTime is initialised, because the setter writes to it.
     */
    init {
        this.documentName = docName
    }


    /**
     * Update call time with [seconds]
     */
    fun updateCallTime(
        seconds: Long
    ) {
        val callTimeString = Utils.toCallTime(
            seconds,
            stringBuilder = builder
        )
        // With no document name, the time takes the primary line and the secondary line is
        // cleared. Otherwise the name stays primary and the time moves to the secondary line.
        if (documentName.isBlank()){
            docNameOrCallTime.set(callTimeString)
            callTime.set("")
        } else {
            docNameOrCallTime.set(documentName)
            callTime.set(callTimeString)
        }
    }

    /**
     * Update document name with [docName]
     */
    fun updateDocName(
        docName: String
    ) {
        documentName = docName
    }

    /**
     * Update header with [title] [subtitle]
     */
    fun updateHeader(
        title: String,
        subtitle: String = ""
    ) {
        // The setter has already put the title in the primary line. Only the secondary line is
        // decided below.
        documentName = title
        if (subtitle.isNotBlank()) {
            callTime.set(subtitle)
        } else {
            if (documentName.isNotBlank()) {
                callTime.set("")
            } else {
                // A whitespace-only title is replaced with an empty primary line.
                docNameOrCallTime.set("")
                callTime.set("")
            }
        }
    }

    /**
     * Update secondary line with [text] i.e. call duration
     */
    fun updateSecondaryLine(
        text: String
    ) {
        callTime.set(text)
    }
}
