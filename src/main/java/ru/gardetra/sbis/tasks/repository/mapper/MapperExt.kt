/*
 * Extension that converts a Reglament into a new generated ReglamentRecord.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.task_common.data.Reglament
import ru.gardetra.sbis.tasks.generated.ReglamentRecord

fun Reglament.getRecord(): ReglamentRecord {
    val executorsMapper = DelegateListMapper(FaceRecordMapper())

    return ReglamentRecord().apply {
        // Inside apply a bare name resolves to the record, so without the this@getRecord label
        // each field would be assigned to itself.
        id = this@getRecord.id
        guid = this@getRecord.guid
        title = this@getRecord.title
        docType = this@getRecord.docType
        branch = this@getRecord.branch
        isBranch = this@getRecord.isBranch
        // True only with two or more start passages.
        isMultiPassage = this@getRecord.startPassages.size > 1
        documentExecutors = ArrayList(executorsMapper.apply(this@getRecord.executors))
        term = this@getRecord.term
    }
}
