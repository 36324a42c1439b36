/*
 * Plain enum of three marital status constants with no values attached.
 */
package ru.gardetra.sbis.application.generated

enum class MarriageType {

    NOT_MARRIED,

    MARRIED,

    DIVORCED;
}
