package ru.gardetra.sbis.consultations.generated

/**
 * @generated
 */
typealias ItemWithIndexOfChannelHierarchyViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<ChannelHierarchyViewModel>
