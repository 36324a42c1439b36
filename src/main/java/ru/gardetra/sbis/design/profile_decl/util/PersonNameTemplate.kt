package ru.gardetra.sbis.design.profile_decl.util

/**
 * Шаблоны отображения имени персоны.
 */
enum class PersonNameTemplate {
    /** «Фамилия Имя». */
    SURNAME_NAME,

    /** «Фамилия И.». */
    SURNAME_N,

    /** «Фамилия И. О.». */
    SURNAME_N_P,

    /** «Фамилия Имя Отчество». */
    SURNAME_NAME_PATRONYMIC,

    /** «Имя Отчество Ф.». */
    NAME_PATRONYMIC_S;

    /**
     * Отформатировать имя по шаблону.
     */
    fun format(surname: String?, name: String?, patronymic: String? = null): String {
        fun initial(part: String?) = part?.trim()?.firstOrNull()?.let { "$it." }
        val parts = when (this) {
            SURNAME_NAME -> listOf(surname, name)
            SURNAME_N -> listOf(surname, initial(name))
            SURNAME_N_P -> listOf(surname, initial(name), initial(patronymic))
            SURNAME_NAME_PATRONYMIC -> listOf(surname, name, patronymic)
            NAME_PATRONYMIC_S -> listOf(name, patronymic, initial(surname))
        }
        return parts.mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.joinToString(" ")
    }

    companion object {

        /**
         * Отформатировать имя по шаблону [template].
         */
        @JvmStatic
        @JvmOverloads
        fun format(template: PersonNameTemplate, surname: String?, name: String?, patronymic: String? = null): String =
            template.format(surname, name, patronymic)
    }
}
