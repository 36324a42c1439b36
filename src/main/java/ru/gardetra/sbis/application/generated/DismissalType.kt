/*
 * Plain enum of dismissal reasons; DismissalModel defaults to WILL.
 */
package ru.gardetra.sbis.application.generated

enum class DismissalType {

    WILL,

    AGGREMENT,

    EXPIRATION;
}
