package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

//region Save second drafts

internal class SaveDraftsSecondFinish(
    private val finish: () -> Unit,
): () -> Unit {
    /**
     * Only delegates to the wrapped callback and adds no behaviour.
     */
    override operator fun invoke() {
        finish.invoke()
    }
}
//endregion
