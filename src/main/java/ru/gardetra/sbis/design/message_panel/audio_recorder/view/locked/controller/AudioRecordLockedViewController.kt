package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.controller

/**
 * Each key must stay distinct, or stored values would overwrite each other.
 */
private const val AUDIO_RECORD_CONFIG_KEY = "audio_record_config_key"
private const val VISIBILITY_KEY = "visibility"
private const val DURATION_KEY = "duration"
private const val FILE_PATH_KEY = "file_path"
private const val WAVEFORM_KEY = "waveform"
private const val SUPER_STATE_KEY = "super_state"
private const val SMILES_FADE_DURATION_MS = 240L
