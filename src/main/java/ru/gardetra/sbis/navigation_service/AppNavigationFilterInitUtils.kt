/*
 * Builds an initializer that, when init is called, replaces the shared
 * NavigationFilterMobile.filter with a filter returning the string ids of the given items. Nothing
 * changes until init runs.
 */
package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile
import ru.gardetra.sbis.toolbox_decl.navigation.AvailableAppNavigationFilterInitializer
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative

/**
 * Возвращает сконфигурированный инициализатор, устанавливающий для приложения фильтр по переданным [itemIds].
 */
fun getNavigationFilterInitializer(itemIds: List<NavxId>): AvailableAppNavigationFilterInitializer =
    object : AvailableAppNavigationFilterInitializer() {
        override fun init() {
            // The ids are mapped into a new list on each init, so later changes to itemIds do not
            // reach the filter, and getFilter returns this same list every time.
            val ids = ArrayList(itemIds.map { it.id })
            NavigationFilterMobile.filter = object : NavigationFilterNative() {
                override fun getFilter(): ArrayList<String> {
                    return ids
                }
            }
        }
    }
