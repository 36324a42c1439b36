package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

//region Save first drafts

internal class SaveDraftsFirstFinish(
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
