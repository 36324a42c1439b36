/*
 * Turns an internal router command into a call on the hosting activity, which must implement
 * SelectorActivityRouter; requireActivity throws when detached, and the cast throws when the
 * activity lacks that interface.
 */
@file:JvmName("RouterCommandDelegateKt")

package ru.gardetra.sbis.achievements_impl.feature.router

import androidx.fragment.app.Fragment

/**
 * Получить роутер.
 */
private val Fragment.router: SelectorActivityRouter
    get() = requireActivity() as SelectorActivityRouter

fun Fragment.routeTo(navigationModel: InternalRouterCommands): Any {
    when (navigationModel) {
        is NavigateBack -> router.navigateBack()
        is ShowFundSelectorFragment -> router.showFundsSelectorScreen(
            kindId = navigationModel.kindId,
            callbackId = navigationModel.callbackId
        )
        is ShowCreatePivFragment -> router.showCreatePivScreen(navigationModel.args)
    }
    // Always returns Unit, whatever the command.
    return Unit
}
