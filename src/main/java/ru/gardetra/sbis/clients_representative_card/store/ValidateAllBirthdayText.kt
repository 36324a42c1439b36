/*
 * Returns the stored birthday text unchanged, never null.
 */
package ru.gardetra.sbis.clients_representative_card.store

internal class ValidateAllBirthdayText(val birthdayText: String): () -> String?{
    override fun invoke(): String {
        return birthdayText
    }
}
