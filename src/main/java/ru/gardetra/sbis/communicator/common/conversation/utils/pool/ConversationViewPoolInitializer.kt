package ru.gardetra.sbis.communicator.common.conversation.utils.pool

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича инициализации пулов представлений переписки.
 */
interface ConversationViewPoolInitializer : Feature
