package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Возвращает поток с идентификатором созданного документа изменения графика отпусков из [result]
 * [result] - результат создания документа изменения графика отпусков
 */
internal suspend fun createVacationUuidFlow(
    result: CreateVSChangeResult
): Flow<UUID> =
    if (result.docInfo?.uuid == null) {
        // Throws when either docInfo or its uuid is null, at call time rather than on collection,
        // with the result's message or a fixed text.
        throw Exception(result.errorMessage ?: "не удалось создать документ изменение графика отпусков")
    } else flowOf(result.docInfo!!.uuid)
