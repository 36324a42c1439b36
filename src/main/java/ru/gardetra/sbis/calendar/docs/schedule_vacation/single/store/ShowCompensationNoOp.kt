package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

//region Show compensation

internal object ShowCompensationNoOp: () -> Unit {
    /**
     * A shared stateless callback for when compensation needs no follow-up.
     */
    override operator fun invoke() {
        // Nothing to do on finish.
    }
}
//endregion
