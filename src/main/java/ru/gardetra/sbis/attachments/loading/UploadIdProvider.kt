/*
 * Returns the id of a load that must be an Upload, ignoring params.
 */
package ru.gardetra.sbis.attachments.loading

import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.Load
import ru.gardetra.sbis.attachments.loading.decl.Upload

private class UploadIdProvider(private val load: Load<*>) : (HashMap<String, String>) -> UUID {

    override fun invoke(params: HashMap<String, String>): UUID {
        // A load that is not an Upload throws ClassCastException.
        return (load as Upload).id
    }
}
