package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias AccessSubject = ru.gardetra.sbis.attachments_mobile.generated.AccessSubject
