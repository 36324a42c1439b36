package ru.gardetra.sbis.videocall.data

import androidx.annotation.StringRes

/**
 * Текст сообщения из строкового ресурса.
 *
 * @property messageRes идентификатор строкового ресурса.
 */
class MessageFromRes(@StringRes val messageRes: Int) : MessageType()
