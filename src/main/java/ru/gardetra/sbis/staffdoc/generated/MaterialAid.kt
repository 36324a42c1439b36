/*
 * Enumerates six reasons for material aid, including a catch-all OTHER.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class MaterialAid{BIRTH, DEATH, DFFICULT_SITUATION, WEDDING, TREATMENT, OTHER}
