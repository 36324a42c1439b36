package ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик диалога подтверждения отмены записи аудио- и видеосообщений.
 */
interface RecordCancelConfirmationDialogProvider : Feature
