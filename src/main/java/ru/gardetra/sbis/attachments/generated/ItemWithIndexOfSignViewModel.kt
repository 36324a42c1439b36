package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias ItemWithIndexOfSignViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<SignViewModel>
