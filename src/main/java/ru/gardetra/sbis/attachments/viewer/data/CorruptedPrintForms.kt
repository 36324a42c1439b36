package ru.gardetra.sbis.attachments.viewer.data

/**
 * Здесь хранятся локальные идентификаторы вложений, которые являются печатными формами
 * и в данный момент неактивны.
 */
object CorruptedPrintForms {
    private val localIdsList = ArrayList<Long>()

    /**
     * Returns the backing list itself, not a copy, so callers see any later changes.
     */
    fun getLocalIds(): List<Long> = localIdsList
}
