package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias ItemWithIndexOfRedactionViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<RedactionViewModel>
