package ru.gardetra.sbis.design.theme.utils

/**
 * Форматирует название цвета в имя атрибута темы
 */
internal object ColorNameFormatter {

    private const val CSS_COLOR_START_TOKEN = "var(--"
    private const val CSS_COLOR_END_TOKEN = ")"
    private const val PALETTE_COLOR_JSON_PATTERN = "palette_color"
    private const val PALETTE_COLOR_XML_THEME_PATTERN = "paletteColor"

    private val customNamedAttrs = mapOf("background" to "applicationBackground")

    /**
     * Переводит токен первого формата (CSS-токен) формата в camelCase
     * @param [input] - имя цвета из токена первого формата
     *
     * @return [String] - имя атрибута (тип String) - camelCase
     */
    private fun convertToCamelCase(input: String): String {
        val sb = StringBuilder()
        var nextUpper = false

        // Only '-' and '_' count as separators and are dropped. Repeated separators act as one and
        // a trailing one is lost: "text-color_main" gives "textColorMain".
        for (char in input) {
            if (char == '-' || char == '_') {
                nextUpper = true
            } else {
                if (nextUpper) {
                    sb.append(char.uppercaseChar())
                    nextUpper = false
                } else {
                    sb.append(char)
                }
            }
        }

        return sb.toString()
    }

    /**
     * Форматирует значение цвета для дальнейшей обработки ColorParser'ом
     * Проверяет, к которому формату принадлежит цвет и возвращает его имя
     * в корректном формате
     * @param [name] - имя атрибута
     *
     * @return [String] название цвета в формате в который необходимо парсить
     */
    fun formatToResourcePattern(name: String): String {
        // Checked before the other rules, so a mapped name such as "background" returns
        // "applicationBackground" and is never camel-cased.
        if (customNamedAttrs.containsKey(name)) {
            return customNamedAttrs[name] ?: return name
        }

        val token = name.removeSurrounding(CSS_COLOR_START_TOKEN, CSS_COLOR_END_TOKEN)
        return when {
            // 13 is the length of PALETTE_COLOR_JSON_PATTERN, so the first 13 characters of the
            // token, CSS wrapper removed, are dropped and the rest is kept unchanged, not
            // camel-cased: "palette_color_1" and "var(--palette_color_1)" give "paletteColor_1".
            token.startsWith(PALETTE_COLOR_JSON_PATTERN) -> {
                "$PALETTE_COLOR_XML_THEME_PATTERN${token.substring(13)}"
            }

            // The "var(--" prefix and ")" suffix are removed before camel-casing:
            // "var(--text-color)" gives "textColor".
            else -> {
                convertToCamelCase(token)
            }
        }
    }
}
