package ru.gardetra.sbis.communicator.common.data.model

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика хост-фрагментов коммуникатора.
 */
interface CommunicatorHostFragmentFactory : Feature
