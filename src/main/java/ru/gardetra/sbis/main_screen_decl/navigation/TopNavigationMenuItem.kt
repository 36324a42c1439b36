/*
 * Feature describing a top navigation menu entry with optional content placement and subscreen
 * content factory.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenEntryPoint
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

class TopNavigationMenuItem(
    val screenEntryPoint: ScreenEntryPoint,
    val navxIdDecl: NavxIdDecl? = (screenEntryPoint.id as? ScreenId.Navx)?.id,
    val contentPlacement: ContentPlacement? = null,
    val contentFactory: SubscreenContentFactory? = null
) : Feature
