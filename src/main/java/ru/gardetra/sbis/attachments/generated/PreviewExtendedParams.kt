package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias PreviewExtendedParams = ru.gardetra.sbis.attachments_mobile.generated.PreviewExtendedParams
