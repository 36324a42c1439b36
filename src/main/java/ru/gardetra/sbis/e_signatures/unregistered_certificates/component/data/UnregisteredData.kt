/*
 * Single shared data instance for the one list item; it reports identity and content equal to any
 * other item data.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

internal object UnregisteredData : UnregisteredItemData {

    override fun hasTheSameContent(data: UnregisteredItemData): Boolean {
        return true
    }

    override fun areTheSame(data: UnregisteredItemData): Boolean {
        return true
    }
}
