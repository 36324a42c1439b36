package ru.gardetra.sbis.attachments_mobile.generated

/**
 * @generated
 */
typealias TransactionAction = ru.gardetra.sbis.attachments.generated.TransactionAction
