/*
 * Named handler base told of a document type data refresh, with no parameters.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedEvent].
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
