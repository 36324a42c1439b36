/*
 * Recognizes page deep-link ids and maps each to an associated navigation item id.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

interface PageUrlDeeplinkResolver {
    fun recognizePageDeepLink(pageId: String): Boolean
    fun getAssociatedItemIdForPageDeepLink(pageId: String): NavxIdDecl
}
