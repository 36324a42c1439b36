package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import timber.log.Timber

/**
 * @see AttachmentsPlugin.themedContext
 */
private val AttachmentsPlugin.themedContext by lazy {
    with(AttachmentsPlugin) {
        // Copying the value into a local keeps it stable, so the null check and the final elvis
        // see the same value.
        val context: SbisThemedContext? = themedAppContext
        if (context == null) {
            // Missing themed app context fails in debug builds, otherwise it is only logged
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
        }
        // In non-debug builds a null context falls through to this line. It reads diComponent,
        // which builds the component if it has not been built yet.
        context ?: diComponent.commonSingletonComponent().themedContext
    }
}
