package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога о начале применения нового документа к расширениям.
 */
private class OnNewDocumentExtensionsStartLog(
    private val extensions: DocCardExtensions<*>
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The size is the number of entries in extensions.all when invoke runs.
        val (tag, message) = "DOC_CARD" to "apply new doc to extensions, size - ${extensions.all.size}"
        return tag to "$message | START"
    }
}
