package ru.gardetra.sbis.crypto_common.models

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Интерфейс отображения.
 */
interface View : MviView<Model, Event>
