@file:JvmName("MyDocumentsDetailRouterKt")

package ru.gardetra.sbis.my_documents.feature.document_details.presentation

import androidx.fragment.app.Fragment

/**
 * Находит роутер, удовлетворяющий [HasHostRouter] в самом фрагменте или его родителях.
 *
 * @param fragment фрагмент, по которому проводится поиск.
 */
internal tailrec fun findHostRouter(fragment: Fragment): HasHostRouter? {
    // Returns null once the root fragment is reached without finding a HasHostRouter.
    return if (fragment is HasHostRouter) fragment else {
        fragment.parentFragment?.let { findHostRouter(it) }
    }
}
