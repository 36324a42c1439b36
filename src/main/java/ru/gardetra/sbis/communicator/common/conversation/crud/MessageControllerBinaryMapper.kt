package ru.gardetra.sbis.communicator.common.conversation.crud

import javax.inject.Inject

/**
 * Маппер данных контроллера сообщений, общий для экранов переписки.
 * Внедряется в репозитории и интеракторы переписок.
 */
class MessageControllerBinaryMapper @Inject constructor()
