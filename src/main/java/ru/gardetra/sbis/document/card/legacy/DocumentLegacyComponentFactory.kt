/*
 * Card component factory for legacy cards; its only override builds the initial mode provider from
 * the document open arguments.
 */
package ru.gardetra.sbis.document.card.legacy

import ru.gardetra.sbis.document.card.CardComponentFactory
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фабрика компонентов для работы со старыми карточками.
 */
internal object DocumentLegacyComponentFactory : CardComponentFactory() {

    override fun createInitialModeProvider(args: DocumentOpenArgs) =
        DocumentLegacyInitialModeProvider(args)
}
