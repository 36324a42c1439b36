/*
 * Holds a money amount as a Double paired with its currency string.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

data class Sum(val value: Double, val currency: String)
