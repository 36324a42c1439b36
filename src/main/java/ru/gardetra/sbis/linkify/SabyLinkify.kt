package ru.gardetra.sbis.linkify

import android.text.Spannable
import android.text.Spanned
import android.util.Patterns
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableString
import ru.gardetra.sbis.linkify.impl.SabyLinkifyInsertionData
import ru.gardetra.sbis.linkify.impl.SabyUrlSpan
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

private const val CYRILLIC_REGEX = ""

private const val HTML_TAG_REGEX = ""

private const val HTML_TAG_EXCEPTING_A_REGEX = ""

/**
 * Регекс поиска a тэгов
 */
private const val HTML_TAG_A_REGEX =
    "<a.*?href=['\"](.*?)['\"].*?>(.*?)</a>"

/**
 * Класс для обработки ссылок
 */
object SabyLinkify {

    /**
     * Регекс для поиска html ссылок (тэг вида <a href="url" >text</a>
     */
    private val aHrefRegex =
        Regex(HTML_TAG_A_REGEX, setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))

    /**
     * Контроллер открытия ссылок (получается из зависимости)
     */
    private val opener: OpenLinkController? by lazy {
        SabyLinkifyPlugin.linkOpenerControllerProvider?.get()?.openLinkController
    }


    /**
     * Добавляет в текст кликабельные ссылки
     *
     * Кликабельные строки добавляются к url ссылкам и html ссылкам.
     */
    fun addLinks(text: CharSequence, configuration: SabyLinkifyConfiguration): SbisSpannableString {
        val string = text.toString()
        return if (hasWebUrl(string) || hasHtmlLink(string))
            process(string, configuration, text)
        else
            if (text is SbisSpannableString) text else SbisSpannableString(text)
    }


    /**
     * Обработка ссылок
     */
    private fun process(
        text: String,
        configuration: SabyLinkifyConfiguration,
        original: CharSequence
    ): SbisSpannableString {
        val result = extractLinks(text, configuration)
        val output = result.first
        val linkInsertionDataList = result.second
        val outputText = if (text != output) {
            output
        } else {
            (original as? Spannable) ?: output
        }

        return SbisSpannableString(outputText).also {
            insertSpans(it, linkInsertionDataList)
        }
    }

    /**
     * На основе исходного текста получает форматированный текст и список ссылок для вставки
     *
     * Выполняет проверку ссылок на корректность
     */
    private fun extractLinks(
        input: String,
        configuration: SabyLinkifyConfiguration
    ): Pair<String, List<SabyLinkifyInsertionData>> {
        val linkInsertionDataList = mutableListOf<SabyLinkifyInsertionData>()
        var offsetHtmlLinks = 0
        val formattedText = input
            .clear(HTML_TAG_EXCEPTING_A_REGEX.toRegex())
        val textWithFixedHrefs =
            aHrefRegex.findAll(formattedText).fold(formattedText) { text, result ->
                // Пары ссылка-текст
                val pair = with(result.groupValues) {
                    val href = this[1]
                    val content = this[2]
                    val trimText = content.trim()
                    when {
                        // Если ссылка не содержит текста - текстом становится сама href
                        trimText.isEmpty() -> href to href
                        // Если текст является корректной ссылкой, ссылкой становится trimText
                        checkIfValidUrl(trimText) && trimText != href ->
                            trimText to content
                        else -> href to content
                    }
                }
                with(result) {
                    val url = pair.first
                    val domain = pair.second
                    val startIndex = range.first - offsetHtmlLinks
                    val endIndex = startIndex + domain.length
                    linkInsertionDataList.add(
                        SabyLinkifyInsertionData(
                            configuration,
                            startIndex,
                            endIndex,
                            url,
                            domain
                        )
                    )
                    // Заменяем html ссылку на её текст
                    text.replaceFirst(value, domain).also {
                        offsetHtmlLinks += value.length - domain.length
                    }
                }
            }
        // Обработка обычных ссылок
        with(Patterns.WEB_URL.matcher(textWithFixedHrefs)) {
            while (find()) {
                val group = group()
                if (!checkIfValidUrl(group)) {
                    continue
                }
                val start = start()
                val end = end()
                // Если ссылка пересекается с уже найденной ссылкой
                if (linkInsertionDataList.any {
                        rangesIntersect(
                            start, end,
                            it.startIndex, it.endIndex
                        )
                    }) {
                    continue
                }
                linkInsertionDataList.add(
                    SabyLinkifyInsertionData(
                        configuration,
                        start,
                        end,
                        group
                    )
                )
            }
        }
        return Pair(textWithFixedHrefs.clear(HTML_TAG_REGEX.toRegex()), linkInsertionDataList)
    }

    private fun rangesIntersect(
        start1: Int,
        end1: Int,
        start2: Int,
        end2: Int
    ): Boolean =
        start1 < end2 && start2 < end1

    /**
     * Нужно ли искать ссылки в тексте
     */
    private fun hasWebUrl(text: String) = Patterns.WEB_URL.matcher(text).find()

    /**
     * Содержит ли текст html ссылку
     */
    private fun hasHtmlLink(text: String) = aHrefRegex.containsMatchIn(text)

    private fun String.clear(regex: Regex) = regex.replace(this, "")

    /**
     * Вставка спанов
     */
    private fun insertSpans(
        spannable: SbisSpannableString,
        links: List<SabyLinkifyInsertionData>
    ) {
        links.sortedWith(compareBy(SabyLinkifyInsertionData::startIndex, SabyLinkifyInsertionData::endIndex))
            .forEach {
                if (!it.isCorrect()) {
                    Timber.d("Некорректные данные ссылки $it.")
                    return@forEach
                }
                insertSpan(spannable, it)
            }
    }

    /**
     * Вставляет спан
     */
    private fun insertSpan(
        spannable: SbisSpannableString,
        link: SabyLinkifyInsertionData
    ) {
        if (spannable.getSpans(link.startIndex, link.endIndex, Any::class.java).isNotEmpty()) {
            Timber.d("Диапазон ${link.startIndex}..${link.endIndex} занят, пропуск ссылки $link.")
            return
        }
        val urlSpan = opener?.let {
            SabyUrlSpan(
                it,
                link.configuration,
                link.url
            )
        } ?: FixedURLSpan(link.url)
        spannable.setSpan(
            urlSpan,
            link.startIndex,
            link.endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Проверяет ссылку на корректность
     */
    private fun checkIfValidUrl(text: String): Boolean {
        val trimmed = text.trim()
        val domain = trimmed
            .substringAfter("://", trimmed)
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#') // Получаем домен из ссылки
            .trim()
            .trim(*charArrayOf())
            .toString()
        if (domain.isEmpty()) {
            // Если не получен домен
            return false
        }
        val containsProtocol = trimmed.contains("://")
        // Получаем доменное имя из домена
        val domainName = domain.substringBefore(':')
        val containsPointInDomain = domainName.contains('.')

        if (!containsProtocol && !containsPointInDomain) {
            // Если нет протокола и в домене не содержится точки
            return false
        }

        if (domainName.checkIfCyrillic() && !containsProtocol) {
            // Протокола нет, но в домене есть кириллица
            return false
        }
        // Дальше проверка на то, что домен не является инициалами
        return domainName.isNotEmpty() && !domainName.checkIfInitials()
    }

    /**
     * Проверяет строку на совпадение с [CYRILLIC_REGEX]
     */
    private fun String.checkIfCyrillic() = CYRILLIC_REGEX.toRegex().containsMatchIn(this)

    /**
     * Проверяет, являются ли все слова в строке инициалами
     */
    private fun String.checkIfInitials() =
        split(*charArrayOf())
            .filter { it.isNotEmpty() }
            .let { list ->
                list.size >= 2 && list.all {
                    it.length == 1
                }
            }
}
