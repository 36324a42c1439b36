package ru.gardetra.sbis.communicator.common.message_panel

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper

/**
 * Помощник осциллограмм аудиосообщений панели сообщений.
 *
 * @param cacheDirPath              папка кеша для данных осциллограмм
 * @param messageControllerProvider поставщик контроллера сообщений
 */
internal class MessagesAudioWaveformHelper(
    private val cacheDirPath: String,
    private val messageControllerProvider: DependencyProvider<MessageController>
) : AudioWaveformHelper
