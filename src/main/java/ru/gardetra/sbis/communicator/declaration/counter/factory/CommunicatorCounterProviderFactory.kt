package ru.gardetra.sbis.communicator.declaration.counter.factory

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика поставщика счётчика непрочитанных мессенджера.
 */
interface CommunicatorCounterProviderFactory : Feature
