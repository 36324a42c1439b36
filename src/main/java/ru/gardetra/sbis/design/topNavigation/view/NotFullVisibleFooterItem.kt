/*
 * Predicate selecting footer items whose isFullVisible flag is false.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.footer.FooterItemInfo

private val NotFullVisibleFooterItem: (FooterItemInfo) -> Boolean = { !it.isFullVisible }
