package ru.gardetra.sbis.communicator.common.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента со списком участников переписки.
 */
interface ConversationParticipantsFragmentFactory : Feature
