/*
 * Holds the display state of the breadcrumb header; the defaults give a hidden header with no home
 * icon, no title and no crumbs.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

data class BreadCrumbState(
    val isVisibleHeader: Boolean = false,
    val isVisibleHomeIcon: Boolean = false,
    val title: String = "",
    val breadcrumbs: List<BreadCrumb> = emptyList()
)
