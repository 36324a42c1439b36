/*
 * Converts JsonML rich text into a styled Spannable by walking the array recursively. Strings are
 * appended as they are. Nested arrays that start with a string become tags, and each tag either
 * goes to a registered handler or gets built-in spans over the range its children wrote. If the
 * text does not parse as a JSON array and decorated links are on, the link repository may first
 * turn it into JsonML; otherwise it falls back to HTML parsing or plain text. List numbering lives
 * in a stack held by the converter, and all handlers are recycled after each conversion.
 */
package ru.gardetra.sbis.richtext.converter.json

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.handler.base.TagHandler
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository
import ru.gardetra.sbis.richtext.span.view.RichViewSpan
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import timber.log.Timber

/** Относительные размеры заголовков h1..h6. */
private val HEADER_SIZES = floatArrayOf(2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f)

/** Блочные теги, содержимое которых начинается с новой строки. */
private val BLOCK_TAGS = setOf("p", "div", "li", "ul", "ol", "blockquote", "pre", "h1", "h2", "h3", "h4", "h5", "h6", "table", "tr")

/**
 * Преобразователь богатого текста в формате JsonML (`["p", {атрибуты}, "текст", [вложенный тег]]`) в
 * [Spannable]. Текст не в формате JsonML разбирается как HTML или остаётся простым текстом.
 *
 * @param context контекст
 * @param configuration настройка преобразования
 */
class JsonRichTextConverter @JvmOverloads constructor(
    private val context: Context,
    private val configuration: Configuration = Configuration.Builder().build()
) : RichTextConverter {

    // Lookup uses the lower-cased tag name, so a handler is found only if its key was registered
    // in lower case.
    private val customTagHandlers = HashMap<String, TagHandler>()
    // Holds one entry per open list: a running counter for ol and null for ul. The innermost list
    // is the last entry.
    private val listCounters = ArrayDeque<Int?>()
    // Maps a tag name to its css classes and then to a handler. A matching css-class handler takes
    // precedence over the plain tag handler.
    private val cssClassTagHandlers = HashMap<String, MutableMap<String, TagHandler>>()

    // The opener and repository are created on first access. With no decorated-link configuration
    // both stay null, and links then open through a system intent.
    private val linkOpener: DecoratedLinkOpener? by lazy {
        configuration.decoratedLinkConfiguration?.provideLinkOpener()
    }
    private val linkRepository: DecoratedLinkRepository? by lazy {
        configuration.decoratedLinkConfiguration?.provideRepository(context, null)
    }

    override fun setCustomTagHandler(tag: String, handler: TagHandler) {
        customTagHandlers[tag] = handler
    }

    override fun setCssClassTagHandler(tag: String, cssClass: String, handler: TagHandler) {
        // A later handler for the same tag and class replaces the earlier one.
        cssClassTagHandlers.getOrPut(tag, ::HashMap)[cssClass] = handler
    }

    override fun convert(text: String): Spannable {
        // JsonML is tried first. If the text is not a JSON array, decorated links are enabled and
        // the text is not blank, the repository's toJson result is parsed instead.
        val json = parseJson(text)
            ?: linkRepository?.takeIf { configuration.renderOptions.isLinkDecorated && text.isNotBlank() }
                ?.let { parseJson(it.toJson(text)) }
        if (json == null) {
            // Any tag-like substring sends the text through compact HTML parsing with trailing
            // whitespace trimmed. Otherwise the text is returned without styling.
            return if (HTML_TAG.containsMatchIn(text)) {
                SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd())
            } else {
                SpannableString(text)
            }
        }
        val stream = SpannableStringBuilder()
        try {
            // A root whose first element is a valid tag name is a single node, e.g. ["p","hi"].
            // Otherwise, e.g. ["hi",["b","x"]], each element is written in turn.
            if (json.length() > 0 && json.opt(0) is String && json.length() >= 1 && isTagName(json.optString(0))) {
                writeNode(stream, json)
            } else {
                for (index in 0 until json.length()) writeItem(stream, json.opt(index))
            }
        } finally {
            // Handlers are recycled in finally, so even a failed conversion clears their state
            // before the next call.
            customTagHandlers.values.forEach(TagHandler::recycle)
            cssClassTagHandlers.values.forEach { handlers -> handlers.values.forEach(TagHandler::recycle) }
        }
        // Block ends leave trailing newlines, and these are removed so the result does not end
        // with empty lines.
        while (stream.isNotEmpty() && stream.last() == '\n') stream.delete(stream.length - 1, stream.length)
        return SpannableString(stream)
    }

    private fun parseJson(text: String): JSONArray? {
        val trimmed = text.trim()
        // Only text that starts with '[' after trimming is tried. Malformed JSON is logged at
        // debug level and treated as not JsonML.
        if (!trimmed.startsWith("[")) return null
        return try {
            JSONArray(trimmed)
        } catch (e: JSONException) {
            Timber.d(e, "Text is not a JsonML rich text")
            null
        }
    }

    // Only letters, digits, '-' and '_' are accepted, so a root like ["hello world"] is treated as
    // text, not as a node.
    private fun isTagName(value: String): Boolean = value.isNotEmpty() && value.all { it.isLetterOrDigit() || it == '-' || it == '_' }

    private fun writeItem(stream: Editable, item: Any?) {
        when (item) {
            is String -> stream.append(item)
            is JSONArray -> if (item.length() > 0 && item.opt(0) is String) writeNode(stream, item) else {
                for (index in 0 until item.length()) writeItem(stream, item.opt(index))
            }
            // JSON null is skipped. Numbers and booleans are appended as their text.
            null, JSONObject.NULL -> Unit
            else -> stream.append(item.toString())
        }
    }

    private fun writeNode(stream: Editable, node: JSONArray) {
        val tag = node.getString(0).lowercase()
        // An object in position 1 is the attribute map, and children then start at index 2;
        // otherwise they start at 1. Attribute values are read as strings.
        val attributesJson = node.opt(1) as? JSONObject
        val attributes = TagAttributes(tag, attributesJson?.let { json ->
            json.keys().asSequence().associateWith { json.optString(it) }
        }.orEmpty())
        val childrenStart = if (attributesJson != null) 2 else 1
        // The first css class, in attribute order, that has a handler for this tag wins. For
        // example, class="x y" with handlers for both picks x. Only if no class matches is the
        // plain tag handler used.
        val handler = attributes.cssClasses.firstNotNullOfOrNull { cssClassTagHandlers[tag]?.get(it) }
            ?: customTagHandlers[tag]
        if (tag in BLOCK_TAGS) startBlock(stream)
        // A handler replaces all built-in handling: no list prefix, tag spans or style attribute
        // are applied, only the block newlines.
        if (handler != null) {
            handler.onStartTag(stream, attributes)
            writeChildren(stream, node, childrenStart)
            handler.onEndTag(stream)
            if (tag in BLOCK_TAGS) endBlock(stream)
            return
        }
        // start marks where this node's text begins. Spans applied afterwards cover everything
        // from start to the end that the children wrote.
        val start = stream.length
        // The list prefix is written before the children so that it falls inside the item's span
        // range.
        if (tag == "li") stream.append(listItemPrefix())
        when (tag) {
            "br" -> if (canAppendBreak(stream)) stream.append('\n')
            "img" -> appendImage(stream, attributes)
            "ul", "ol" -> {
                // ol starts its counter at 0, so the first li shows 1. Removing the entry after
                // the children restores the outer list's counter for nested lists.
                listCounters.addLast(if (tag == "ol") 0 else null)
                writeChildren(stream, node, childrenStart)
                listCounters.removeLastOrNull()
            }
            else -> writeChildren(stream, node, childrenStart)
        }
        applyStyle(stream, tag, attributes, start)
        if (tag in BLOCK_TAGS) endBlock(stream)
    }

    /** Можно ли добавить перенос строки: не превышено ли число идущих подряд переносов из настройки. */
    private fun canAppendBreak(stream: Editable): Boolean {
        // With no br configuration, breaks are unlimited. Otherwise trailing newlines are counted,
        // including those added by block ends. With max 2 and text "a\n\n", the count is 2, so a
        // third br is dropped.
        val max = configuration.brConfiguration?.maxConsecutiveBreaks ?: return true
        var breaks = 0
        while (breaks < stream.length && stream[stream.length - 1 - breaks] == '\n') breaks++
        return breaks < max
    }

    private fun writeChildren(stream: Editable, node: JSONArray, from: Int) {
        for (index in from until node.length()) writeItem(stream, node.opt(index))
    }

    private fun applyStyle(stream: Editable, tag: String, attributes: TagAttributes, start: Int) {
        val end = stream.length
        // Empty nodes get no spans, and their style attribute is not parsed.
        if (end <= start) return
        fun span(what: Any) = stream.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        when (tag) {
            "b", "strong" -> span(StyleSpan(Typeface.BOLD))
            "i", "em" -> span(StyleSpan(Typeface.ITALIC))
            "u", "ins" -> span(UnderlineSpan())
            "s", "strike", "del" -> span(StrikethroughSpan())
            "code", "pre" -> span(TypefaceSpan("monospace"))
            "h1", "h2", "h3", "h4", "h5", "h6" -> {
                // tag[1] - '1' maps h1..h6 to indices 0..5, so h3 gets 1.17x size.
                span(RelativeSizeSpan(HEADER_SIZES[tag[1] - '1']))
                span(StyleSpan(Typeface.BOLD))
            }
            "blockquote" -> span(createQuoteSpan())
            "a" -> attributes.getValue("href")?.takeIf { it.isNotBlank() }?.let { href -> span(LinkSpan(href, attributes)) }
        }
        // Inline style adds spans on top of the tag spans, over the same range.
        attributes.getValue("style")?.let { style -> applyCssStyle(stream, style, start, end) }
    }

    private fun applyCssStyle(stream: Editable, style: String, start: Int, end: Int) {
        style.split(';').forEach { declaration ->
            val name = declaration.substringBefore(':').trim().lowercase()
            // A declaration without ':' gets an empty value. For example, "color: red;
            // font-weight: 700" yields a red span and bold, since 700 >= 600.
            val value = declaration.substringAfter(':', "").trim()
            when (name) {
                "color" -> parseColor(value)?.let {
                    stream.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "background-color" -> parseColor(value)?.let {
                    stream.setSpan(BackgroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "font-weight" -> if (value == "bold" || (value.toIntOrNull() ?: 0) >= 600) {
                    // The keyword bold, or a numeric weight of 600 or more, counts as bold; 500
                    // does not.
                    stream.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "font-style" -> if (value == "italic") {
                    stream.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "text-decoration" -> {
                    // Both decorations can come from one value, e.g. "underline line-through".
                    if ("underline" in value) stream.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if ("line-through" in value) stream.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun parseColor(value: String): Int? {
        RGB_COLOR.matchEntire(value)?.let { match ->
            val (r, g, b) = match.destructured
            // rgb() and rgba() with integer channels are parsed directly, and alpha is ignored, so
            // rgba(255,0,0,0.5) gives opaque red. Other values go to Color.parseColor, and
            // unrecognized ones yield no color.
            return Color.rgb(r.trim().toInt(), g.trim().toInt(), b.trim().toInt())
        }
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun createQuoteSpan(): Any {
        // Without a quote configuration, the platform default quote span is used. Otherwise the
        // line color, width and gap come from resources.
        val config = configuration.blockQuoteConfiguration ?: return QuoteSpan()
        val resources = context.resources
        return QuoteSpan(
            ContextCompat.getColor(context, config.lineColor),
            resources.getDimensionPixelSize(config.lineWidth),
            resources.getDimensionPixelSize(config.verticalPadding)
        )
    }

    private fun appendImage(stream: Editable, attributes: TagAttributes) {
        // An img without src writes nothing. The uuid falls back to alt, and missing or
        // non-numeric sizes become 0.
        val src = attributes.getValue("src") ?: return
        val vm = ImageAttributesVM(
            tag = attributes.tag,
            uuid = attributes.getValue("data-uuid") ?: attributes.getValue("alt"),
            previewUrl = src,
            width = attributes.getValue("width")?.toIntOrNull() ?: 0,
            height = attributes.getValue("height")?.toIntOrNull() ?: 0
        )
        // The image placeholder sits on its own line between block breaks.
        startBlock(stream)
        val start = stream.length
        stream.append(RichViewSpan.PLACEHOLDER)
        stream.setSpan(RichViewSpan(vm), start, stream.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        endBlock(stream)
    }

    private fun listItemPrefix(): String {
        // Inside ul, or outside any list, a bullet is used. Inside ol, the top counter is
        // incremented in place, so items read 1., 2., 3.
        val counter = listCounters.lastOrNull() ?: return "\u2022 "
        listCounters[listCounters.lastIndex] = counter + 1
        return "${counter + 1}. "
    }

    private fun startBlock(stream: Editable) {
        // A newline is added only if the text does not already end with one, so nested blocks do
        // not stack blank lines.
        if (stream.isNotEmpty() && stream.last() != '\n') stream.append('\n')
    }

    private fun endBlock(stream: Editable) {
        if (stream.isNotEmpty() && stream.last() != '\n') stream.append('\n')
        val spacing = configuration.renderOptions.paragraphSpacing
        if (spacing > 0 && stream.isNotEmpty()) {
            // The spacing span covers only the final newline, so the extra height applies to the
            // line that ends the block.
            val start = stream.length - 1
            stream.setSpan(ParagraphSpacingSpan(spacing), start, stream.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Ссылка [href]: открывается через настройку декорированных ссылок, а без неё — системным
     * обработчиком.
     */
    private inner class LinkSpan(private val href: String, private val attributes: TagAttributes) : ClickableSpan() {

        override fun onClick(widget: View) {
            val opener = linkOpener
            val repository = linkRepository
            // A preview link needs both the opener and the repository. Otherwise an ACTION_VIEW
            // intent is sent with the new-task flag, which allows starting it from a non-activity
            // context; if no app handles it, the failure is only logged.
            if (opener != null && repository != null) {
                opener.openLink(widget.context, LinkPreviewData(repository.getLinkPreview(href, attributes)))
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    widget.context.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Timber.w(e, "No activity to open link")
                }
            }
        }
    }

    /**
     * Дополнительный отступ [spacing] после абзаца.
     */
    private class ParagraphSpacingSpan(private val spacing: Int) : android.text.style.LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: android.graphics.Paint.FontMetricsInt
        ) {
            // Adds spacing pixels below each line the span touches by raising descent and bottom
            // equally.
            fm.descent += spacing
            fm.bottom += spacing
        }
    }

    private companion object {
        /**
         * Matches anything shaped like an opening or closing tag, e.g. "<br>" or "</p>". Text such
         * as "< 5" does not match.
         */
        val HTML_TAG = Regex("<[a-zA-Z/][^>]*>")
        val RGB_COLOR = Regex("rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+).*\\)")
    }
}
