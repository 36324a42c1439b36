package ru.gardetra.sbis.consultations.generated

/**
 * @generated
 */
typealias ItemWithIndexOfChannelListViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<ChannelListViewModel>
