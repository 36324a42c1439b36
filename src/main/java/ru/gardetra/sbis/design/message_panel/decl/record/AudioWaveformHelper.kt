package ru.gardetra.sbis.design.message_panel.decl.record

/**
 * Помощник получения осциллограмм (waveform) аудио сообщений.
 */
interface AudioWaveformHelper
