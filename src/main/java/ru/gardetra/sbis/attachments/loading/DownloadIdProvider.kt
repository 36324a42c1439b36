/*
 * Returns the id of a load that must be a Download, ignoring the params argument.
 */
package ru.gardetra.sbis.attachments.loading

import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.Load

private class DownloadIdProvider(private val load: Load<*>) : (HashMap<String, String>) -> UUID {

    override fun invoke(params: HashMap<String, String>): UUID {
        // A load that is not a Download throws ClassCastException.
        return (load as Download).id
    }
}
