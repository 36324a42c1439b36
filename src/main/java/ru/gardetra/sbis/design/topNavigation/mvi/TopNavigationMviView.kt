package ru.gardetra.sbis.design.topNavigation.mvi

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Отображение состояния верхней навигации [TopNavigationStore.State], отправляющее намерения [TopNavigationStore.Intent].
 */
internal interface TopNavigationMviView : MviView<TopNavigationStore.State, TopNavigationStore.Intent>
