package ru.gardetra.sbis.communicator.common.data

/**
 * Параметры экрана деталей публичной беседы.
 */
class ConversationDetailsParams
