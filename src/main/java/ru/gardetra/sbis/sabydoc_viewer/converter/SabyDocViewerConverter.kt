package ru.gardetra.sbis.sabydoc_viewer.converter

import androidx.annotation.WorkerThread

/**
 * Base converter for SabyDoc document, which has common interface
 * working with various versions of SabyDoc
 */
internal fun interface SabyDocViewerConverter {

    /**
     * Method for converting SabyDoc document from file to internal model
     * with own contents and inner versions.
     *
     * @param filePath source document local path
     * @param settings configuration for how to consume kept format
     */
    @WorkerThread
    fun convertFromFile(filePath: String, settings: SabyDocViewerSettings): SabyDoc

}
