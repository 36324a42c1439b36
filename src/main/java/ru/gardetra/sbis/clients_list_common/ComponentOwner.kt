/*
 * Lets a holder expose one component of a caller-chosen type through diComponent.
 */
package ru.gardetra.sbis.clients_list_common

/** @SelfDocumented */
interface ComponentOwner<COMPONENT> {
    val diComponent: COMPONENT
}
