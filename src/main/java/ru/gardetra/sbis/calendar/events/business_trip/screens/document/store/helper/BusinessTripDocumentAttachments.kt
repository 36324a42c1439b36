/*
 * Keeps one attachment filter for employee attachments and exposes it in two forms: the
 * AppliedFilterParam map and a list of typed AdditionalParameter entries built from it.
 */
@file:JvmName("BusinessTripDocumentAttachmentsHolderKt")

package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.ParamType

/** Параметр для фильтрации вложений для сотрудников. */
internal val businessTripDocumentAttachmentParams = mapOf(
    "AddEmployeeAttachments" to AppliedFilterParam.Boolean(value = true)
)

/**
 * Each map entry turns into an AdditionalParameter with the same key, the flag's value written as
 * text, and the BOOL type.
 */
val businessTripDocumentAttachmentAdditionalParams: List<AdditionalParameter> =
    businessTripDocumentAttachmentParams.map { (key, value) ->
        AdditionalParameter(key, value.value.toString(), ParamType.BOOL)
    }
