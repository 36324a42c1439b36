/*
 * These are the issue kinds that the three petition classes report through issueType.
 */
package ru.gardetra.sbis.e_signatures_decl.card

enum class IssueType {
    SABY_QES,
    SABY_UES,
    GOSKEY_UNSPECIFIED
}
