/*
 * Text made only of dots and spaces counts as empty and passes; any other text must parse through
 * Utils.parseDate.
 */
package ru.gardetra.sbis.clients_views.validation

import ru.gardetra.sbis.clients_views.Utils

class DateTextCorrectRule : ValidationRule<String> {

    override fun validate(target: String): Boolean {
        val targetForCheck = REGEX.replace(target, "").trim()
        // Parsing uses the unstripped text, so " . . " passes without a parse.
        return targetForCheck.isEmpty() || Utils.parseDate(target) != null
    }

    companion object {
        private val REGEX = "[.\\s${'\u2007'}${'\u202F'}]+".toRegex()
    }
}
