/*
 * Single-method interface that builds the fragment shown as a subscreen's content, given its
 * content host and main screen API.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost

fun interface SubscreenContentFactory {

    fun createContentFragment(contentHost: ContentHost, mainScreen: BasicMainScreenViewApi): Fragment
}
