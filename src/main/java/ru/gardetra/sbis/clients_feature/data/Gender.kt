/*
 * Gender values for a client, whose gender field may be null.
 */
package ru.gardetra.sbis.clients_feature.data

enum class Gender {
    MALE,
    FEMALE
}
