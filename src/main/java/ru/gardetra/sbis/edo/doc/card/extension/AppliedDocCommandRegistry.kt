package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Контракт регистрации фабрики программируемых встраиваемых команд для карточки документа. */
interface AppliedDocCommandRegistry: Feature {

    /** Все зарегистрированные программируемых встраиваемых команд для карточки документа. */
    fun getAppliedDocCommandExecutors(): List<AppliedDocCommandExecutor>

    /**
     * Зарегистрировать новую программируемую встраиваемую команду для карточки документа.
     * @param executor Фабрика программируемых встраиваемых команд для карточки документа.
     */
    fun registerAppliedDocCommandExecutor(executor: AppliedDocCommandExecutor)
}
