package ru.gardetra.sbis.edo_decl.doc_opener

import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Регистрация прикладных карточек документов для [DocOpener].
 */
interface DocOpenerRegistry : Feature {

    /** Зарегистрировать фабрику прикладной карточки. */
    fun registerAppliedDocCardFactory(factory: AppliedDocCardFactory)
}
