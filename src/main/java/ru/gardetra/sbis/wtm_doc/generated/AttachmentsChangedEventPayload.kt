package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

/** Класс с информацией об событии, касающемся вложения документа */
@Keep
data class AttachmentsChangedEventPayload(var catalogId: UUID)
