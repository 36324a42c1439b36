package ru.gardetra.sbis.consultations.generated

/**
 * @generated
 */
typealias ItemWithIndexOfSupportChatsViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<SupportChatsViewModel>
