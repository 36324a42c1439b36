package ru.gardetra.sbis.achievements.feature.creation_host.store

import androidx.activity.OnBackPressedCallback

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter

/**
 * Класс аргументов для вызова лейбла.
 *
 * @param router - роутер, который позволит изменить поведение UI
 * @param backPressedCallback - обработчик нажатия кнопки Назад.
 * @param scope - корутин скоуп, где можно запустить корутину.
 * @param stateProvider - провайдер стейта.
 */
internal class LabelArgs(
    val router: CreationRouter,
    val backPressedCallback: OnBackPressedCallback,
    val scope: CoroutineScope,
    val stateProvider: () -> State
)
