package ru.gardetra.sbis.persons

/**
 * Элемент реестра переписок: диалог, папка или заглушка.
 */
interface ConversationRegistryItem
