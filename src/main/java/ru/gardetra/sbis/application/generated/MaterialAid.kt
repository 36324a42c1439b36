/*
 * Plain enum of material aid reasons, including a catch-all OTHER.
 */
package ru.gardetra.sbis.application.generated

enum class MaterialAid {

    BIRTH,

    DEATH,

    DFFICULT_SITUATION,

    WEDDING,

    TREATMENT,

    OTHER;
}
