/*
 * Maps a task-side Face into a new generated FaceRecord; Reglament.getRecord uses it for
 * executors.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.tasks.generated.FaceRecord

class FaceRecordMapper : Function<Face, FaceRecord> {
    override fun apply(face: Face): FaceRecord {
        val record = FaceRecord()
        record.id = face.id
        record.uuid = face.uuid
        record.job = face.job
        record.fullname = face.fullname
        record.unit = face.unit
        // The face type is converted through FaceMapper's getFaceType helper.
        record.type = FaceMapper.getFaceType(face.type)
        record.head = face.head
        record.photoId = face.photoId.orEmpty()
        // The structured personName is split into the record's separate first, patronymic and last
        // name fields.
        record.fname = face.personName.firstName
        record.mname = face.personName.patronymicName
        record.lname = face.personName.lastName
        record.shortName = face.shortname
        record.url = face.url
        return record
    }
}
