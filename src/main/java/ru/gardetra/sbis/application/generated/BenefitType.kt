/*
 * Plain enum with two benefit constants and no values attached to them.
 */
package ru.gardetra.sbis.application.generated

enum class BenefitType {

    CHILD_BIRTH,

    CHILD_CARE;
}
