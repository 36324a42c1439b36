package ru.gardetra.sbis.communicator.common.contract

/**
 * Фича общей части коммуникаций, её реализует зависимость [CommunicatorCommonDependency].
 */
interface CommunicatorCommonFeature
