/*
 * Enum with two constants, MALE and FEMALE, which @Keep protects from code shrinking.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class PersonGender {
    MALE,
    FEMALE;
}
