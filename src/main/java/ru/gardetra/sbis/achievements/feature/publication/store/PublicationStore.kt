package ru.gardetra.sbis.achievements.feature.publication.store

import com.arkivanov.mvikotlin.core.store.Store

/** Стор формы публикации достижения. */
internal interface PublicationStore : Store<Intent, State, Label>
