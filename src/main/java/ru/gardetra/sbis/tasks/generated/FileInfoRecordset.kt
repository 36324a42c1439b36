package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * <p>Набор записей файлов.</p>
 */
@Keep
data class FileInfoRecordset(

    var records: ArrayList<FileInfoRecord> = ArrayList()

){}
