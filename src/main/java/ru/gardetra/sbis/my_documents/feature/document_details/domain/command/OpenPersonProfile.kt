package ru.gardetra.sbis.my_documents.feature.document_details.domain.command

import java.util.UUID

/**
 * Событие открытия профиля сотрудника
 */
internal data class OpenPersonProfile(val uuid: UUID)
