package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias SignsListResult = ru.gardetra.sbis.service.generated.ListResult<SignInfo, java.util.HashMap<String, String>>
