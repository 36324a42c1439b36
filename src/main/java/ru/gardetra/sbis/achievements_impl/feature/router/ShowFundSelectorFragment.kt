/*
 * Router command with the kind and callback ids for fund selection.
 */
package ru.gardetra.sbis.achievements_impl.feature.router

internal class ShowFundSelectorFragment(
    val kindId: Long,
    val callbackId: String
) : InternalRouterCommands()
