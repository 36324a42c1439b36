package ru.gardetra.sbis.attachments_mobile.generated

/**
 * @generated
 */
typealias BindParams = ru.gardetra.sbis.attachments.generated.BindParams
