package ru.gardetra.sbis.communicator.themes_registry.views.base

// Максимальное количество строк текста сообщения
private const val CONVERSATION_MESSAGE_MAX_LINES = 2
