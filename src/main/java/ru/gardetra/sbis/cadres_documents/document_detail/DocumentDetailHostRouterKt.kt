/*
 * Walks up the parent fragments to the nearest HostRouterOwner with a router. If none is found, it
 * throws IllegalStateException.
 */
@file:JvmName("DocumentDetailHostRouterKt")

package ru.gardetra.sbis.cadres_documents.document_detail

import androidx.fragment.app.Fragment

/**
 * Получить роутер хоста для работы с фрагментами.
 */
internal fun Fragment.getHostRouter(): DocumentDetailHostRouter {
    (this as? HostRouterOwner)?.router?.let { return it }
    return parentFragment?.getHostRouter()
        ?: throw IllegalStateException("HostRouterOwner not found")
}
