package ru.gardetra.sbis.clients_common.search

import java.util.regex.Pattern

object SearchRangeBuilder {
    /**
     * Query words shorter than this are dropped before the word search.
     */
    private const val MINIMUM_WORD_LENGTH = 2
    private val WORD_SEPARATOR_PATTERN = "\\s+".toRegex()

    private fun createRegexForSubstring(query: String, ignoreCase: Boolean): Regex {
        return (if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()).let {
            Regex(
                pattern = query,
                options = it
            )
        }
    }

    private fun createRegexForWord(escapedWords: List<String>, ignoreCase: Boolean): Regex {
        // The words are joined as alternatives, so a match of any one of them counts.
        val joinedWords = escapedWords.joinToString("|")
        return (if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()).let {
            Regex(
                pattern = "\\b(?:${joinedWords})\\b",
                options = it
            )
        }
    }

    /**
     * Найти сегменты [IntRange] входящей строки [inputString], в которых встречается строка-запрос [query].
     *
     * @param inputString Входящая строка.
     * @param query Строка-запрос.
     * @param ignoreCase Флаг игнорирования регистра при поиске.
     *
     * @return Найденные сегменты.
     */
    private fun findSubstring(inputString: String, query: String, ignoreCase: Boolean): Set<IntRange> {
        if (inputString.isBlank() || query.isBlank()) return emptySet()
        // Quoting makes regex metacharacters in the query literal, so "a.b" matches only "a.b" and
        // never "axb".
        val escapedQuery = Pattern.quote(query)

        // MatchResult ranges are inclusive and never overlap. The set keeps them in match order.
        return createRegexForSubstring(query = escapedQuery, ignoreCase = ignoreCase)
            .findAll(inputString)
            .map(MatchResult::range)
            .toSet()
    }

    /**
     * Найти сегменты [IntRange] входящей строки [inputString], в которых встречаются слова из строки-запроса [query].
     *
     * @param inputString Входящая строка.
     * @param query Строка-запрос.
     * @param ignoreCase Флаг игнорирования регистра при поиске.
     *
     * @return Найденные сегменты.
     */
    private fun findWords(inputString: CharSequence, query: CharSequence, ignoreCase: Boolean): Set<IntRange> {
        // The query is split on runs of whitespace, and each kept word is quoted so it matches
        // literally.
        val escapedWords = WORD_SEPARATOR_PATTERN
            .split(query)
            .asSequence()
            .filter { it.length >= MINIMUM_WORD_LENGTH }
            .map(Pattern::quote)
            .toList()
        if (escapedWords.isEmpty()) return emptySet()

        return createRegexForWord(escapedWords = escapedWords, ignoreCase = ignoreCase)
            .findAll(inputString)
            .map(MatchResult::range)
            .toSet()
    }

    /**
     * Найти сегменты [IntRange] входящей строки [inputString], в которых встречается строка-запрос [query].
     *
     * Если не найдено ни одной подстроки, ищутся отдельно слова.
     *
     * @param inputString Входящая строка.
     * @param query Строка-запрос.
     * @param ignoreCase Флаг игнорирования регистра при поиске.
     *
     * @return Найденные сегменты.
     */
    fun build(inputString: String, query: String, ignoreCase: Boolean): Set<IntRange> {
        // Word search runs only when the whole query is not found. For example, "Ivanov Petr" with
        // query "petr ivanov" has no full match, so the words give {0..5, 7..10}.
        return findSubstring(inputString = inputString, query = query, ignoreCase = ignoreCase).ifEmpty {
            findWords(inputString = inputString, query = query, ignoreCase = ignoreCase)
        }
    }
}
