package ru.gardetra.sbis.communicator.communicator_host.host_fragment

import ru.gardetra.sbis.communicator.common.data.model.CommunicatorHostFragmentFactory

/**
 * Реализация [CommunicatorHostFragmentFactory] модуля хоста коммуникатора.
 */
internal object CommunicatorHostFragmentFactoryImpl : CommunicatorHostFragmentFactory
