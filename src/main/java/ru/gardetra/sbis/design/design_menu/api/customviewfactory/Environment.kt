package ru.gardetra.sbis.design.design_menu.api.customviewfactory

import android.content.Context

/**
 * Окружение, которое передаётся фабрике для создания кастомного вью-элемента.
 *
 * @constructor
 * @property context контекст.
 * @property containerHost обратная связь для вью-компоненты.
 */
class Environment(
    val context: Context,
    val containerHost: ContainerHost?
)
