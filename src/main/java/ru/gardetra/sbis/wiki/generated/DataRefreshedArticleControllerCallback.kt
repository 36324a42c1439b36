package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * События, возникающие при изменении данных для конкретной статьи.
 * @param name - имя события
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
@Keep
abstract class DataRefreshedArticleControllerCallback(val name: String = "") {
    /**
     * Имя события.
     */
    fun name() = name

    /**
     * [param] словарь, содержащий имя и данные события.
     */
    abstract fun onEvent(param: HashMap<String, String>)
}
