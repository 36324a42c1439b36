package ru.gardetra.sbis.my_documents.feature.document_details.domain.command

import java.util.UUID

/**
 * Команда, выполняющаяся при клике на фото сотрудника
 */
internal interface PersonPhotoClickCommand : (UUID?) -> Unit
