/*
 * Router command carrying the arguments for the publication creation screen.
 */
package ru.gardetra.sbis.achievements_impl.feature.router

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs

internal class ShowCreatePivFragment(
    val args: AchievementsCreateArgs
) : InternalRouterCommands()
