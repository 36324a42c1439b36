/*
 * Predicate selecting footer items whose isHidden flag is false.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.footer.FooterItemInfo

private val NotHiddenFooterItem: (FooterItemInfo) -> Boolean = { !it.isHidden }
