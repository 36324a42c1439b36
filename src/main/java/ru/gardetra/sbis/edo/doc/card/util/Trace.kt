package ru.gardetra.sbis.edo.doc.card.util

import androidx.tracing.Trace

/**
 * Выполняет [block] внутри трассировочного участка с именем [lazySectionName], если трассировка включена.
 */
internal inline fun <T> trace(lazySectionName: Lazy<String>, block: () -> T): T {
    return if (Trace.isEnabled()) {
        val sectionName = lazySectionName.value
        try {
            Trace.beginSection(sectionName)
            block()
        } finally {
            // finally closes the section even if block throws, keeping begin/end calls balanced.
            Trace.endSection()
        }
    } else block()
}
