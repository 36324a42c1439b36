/*
 * Abstract receiver holding a name, empty by default, whose onEvent takes string-to-string
 * parameters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedInterviewRespondentsControllerCallback(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent(
        params: java.util.HashMap<String, String>
    )
}
