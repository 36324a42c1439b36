package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Действие, изменяющее поток онбординга
 *
 * Если [isFinite] установлено в `true`, то процесс онбординга не продолжится пока не будет вызвана функция `proceed`,
 * получаемая через первый параметр основной функции [execute].
 *
 * Процесс онбординга прервется в момент покидания фичи онбординга, следующие вызовы событий `begin` не приведут к его возобновлению.
 *
 * Чтобы позволить онбордингу продолжится по возвращении в фичу, можно указать [byLeave] `true`, в этом случае
 * процесс продолжится с этой же страницы.
 */
data class CustomAction(
    var byLeave: Boolean = true,
    var isFinite: Boolean = true,
    var execute: (proceed: (Boolean) -> Unit) -> Unit
) {
    /** Признак означающий что действие уже было произведено */
    internal var processed: Boolean = false

    /**
     * EMPTY's execute never invokes proceed. Because processed is declared in the body, it is left
     * out of equals, hashCode and copy, so a copy starts unprocessed.
     */
    internal companion object {
        val EMPTY = CustomAction(true, true) { }
    }
}
