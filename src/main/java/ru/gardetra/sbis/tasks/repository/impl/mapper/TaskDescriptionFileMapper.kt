/*
 * Converts task description files, such as audio or video, between the controller DescriptionFile
 * and the domain TaskDescriptionFile. Ids, uri, media details and the sync error are copied
 * directly, while type and sync state go through their enum mappers.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskDescriptionFile
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DescriptionFile

/**
 * Маппер файла в описании задачи
 *
 * Domain <-> DTO
 */
internal class TaskDescriptionFileMapper : BaseMapper<DescriptionFile, TaskDescriptionFile>() {

    private val mapType = TaskDescriptionFileTypeMapper()
    private val mapSyncState = TaskDescriptionFileSyncStateMapper()

    override fun map(it: DescriptionFile): TaskDescriptionFile {
        // Here localId comes first and uri fourth, matching the domain constructor's positional
        // order.
        return TaskDescriptionFile(
            it.localId,
            it.cloudId,
            it.cloudRedactionId,
            it.uri,
            mapType(it.type),
            it.durationSeconds,
            it.waveform,
            it.emotion,
            it.transcript,
            mapSyncState(it.syncState),
            it.syncError
        )
    }

    class ToController : BaseMapper<TaskDescriptionFile, DescriptionFile>() {

        private val mapType = TaskDescriptionFileTypeMapper.ToController()
        private val mapSyncState = TaskDescriptionFileSyncStateMapper.ToController()

        override fun map(it: TaskDescriptionFile): DescriptionFile {
            // The DTO constructor takes uri first, unlike the domain one where localId leads;
            // arguments are positional, so reordering them could put values into the wrong
            // parameters.
            return DescriptionFile(
                it.uri,
                it.localId,
                it.cloudId,
                it.cloudRedactionId,
                mapType(it.type),
                it.durationSeconds,
                it.waveform,
                it.emotion,
                it.transcript,
                mapSyncState(it.syncState),
                it.syncError
            )
        }
    }
}
