/*
 * Tag and text are built only when the function is invoked.
 */
package ru.gardetra.sbis.edo.doc.card

/** Отладочное сообщение о завершении обновления состояния карточки с временем выполнения. */
private class UpdateStateDebugEnd(
    private val result: Any,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : Function0<Pair<String, String>> {
    /**
     * For 120 ms with isLongRunning true this yields DOC_CARD to "updateState | END | 120 ms LONG
     * RUNNING"; when false, the suffix is empty.
     */
    override fun invoke(): Pair<String, String> =
        result.let { result ->
            ("DOC_CARD" to "updateState").let { (tag, message) ->
                tag to "$message | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
            }
        }
}
