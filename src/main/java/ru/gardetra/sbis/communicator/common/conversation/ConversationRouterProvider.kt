package ru.gardetra.sbis.communicator.common.conversation

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича навигации переписки.
 */
interface ConversationRouterProvider : Feature
