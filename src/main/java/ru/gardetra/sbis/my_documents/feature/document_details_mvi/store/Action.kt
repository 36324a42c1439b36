package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

/** Стартовые экшены. */
internal sealed interface Action {

    /** Загрузка документа при старте стора. */
    object LoadDocument : Action
}
