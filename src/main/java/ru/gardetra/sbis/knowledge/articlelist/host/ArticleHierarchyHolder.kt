/*
 * Gives child fragments the keyboard height, the search input, and two ways to run actions on the
 * hierarchy dispatcher for a fragment.
 */
package ru.gardetra.sbis.knowledge.articlelist.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

interface ArticleHierarchyHolder {

    val keyboardHeight: Int

    fun provideSearchInput(): SearchInput

    fun dispatchOn(fragment: Fragment, action: ArticleHierarchyDispatcher.() -> Unit)

    fun dispatchOnForeground(fragment: Fragment, action: ArticleHierarchyDispatcher.() -> Unit)
}
