package ru.gardetra.sbis.edo.doc.card

/** Отладочное сообщение о начале обновления состояния карточки. */
private class UpdateStateDebugStart(private val state: DocCardScreenState<*>) : Function0<Pair<String, String>> {
    /**
     * Produces tag "DOC_CARD" and message "updateState <state> | START", using the state's
     * toString.
     */
    override fun invoke(): Pair<String, String> =
        ("DOC_CARD" to "updateState $state").let { (tag, message) -> tag to "$message | START" }
}
