package ru.gardetra.sbis.richtext.converter

/**
 * Тег [tag] богатого текста с его атрибутами.
 */
class TagAttributes(
    val tag: String,
    private val attributes: Map<String, String> = emptyMap()
) {

    /** Значение атрибута [name], null — атрибут не задан. */
    fun getValue(name: String): String? = attributes[name]

    /** Css-классы тега. */
    val cssClasses: List<String>
        get() = attributes["class"]?.split(' ')?.filter { it.isNotEmpty() }.orEmpty()
}
