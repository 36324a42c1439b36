package ru.gardetra.sbis.e_signatures.screens.web.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebState

/**
 * MVI-store web-экрана заявок.
 */
internal interface WebStore : Store<WebIntent, WebState, WebLabel>
