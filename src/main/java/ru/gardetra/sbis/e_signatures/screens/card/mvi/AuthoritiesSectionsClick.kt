package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Клик по заголовку неактуальных полномочий.
 *
 * @param controller экземпляр [CardController].
 *
 * @return обработчик клика по заголовку неактуальных полномочий.
 */
internal fun authoritiesSectionsClick(controller: CardController): () -> Unit = {
    controller.store.accept(
        intent = controller.toIntent(
            event = CardEvent.UiEvent.OutdatedAuthoritiesHeaderClicked
        )
    )
}
