/*
 * Declares one read-only property that gives implementers access to a host router of a
 * caller-chosen type.
 */
package ru.gardetra.sbis.client_details

interface HostRouter<ROUTER> {

    val hostRouter: ROUTER
}
