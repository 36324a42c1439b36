/*
 * Carries one error report for a document's asynchronous task: document identity, task type,
 * title, URL, and error text. Only docUuid is required; the rest default to empty strings and
 * PASSAGE.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class DocflowTaskErrorInfo(

    var docUuid : UUID,

    var extId : String = "",

    var docType : String = "",

    var taskType : AsyncTaskType = AsyncTaskType.PASSAGE,

    var docTitle : String = "",

    var docUrl : String = "",

    var errorTitle : String = "",

    var errorMessage : String = ""

)
