/*
 * Opens the web document by the DTO's uuid, and does nothing when the DTO or its uuid is null.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal fun TimeRecordsDocumentsListViewModel.openForSignMainBlock(dto: DocInfoDto?) = dto?.uuid?.let { openWebDoc(it, this) }
