/*
 * Lists seven vacation action kinds as an enum kept from code shrinking.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VacationAction { EDIT, REMOVE, MAKE_FACT, CREATE, WAIT_FULL_INFO, EDIT_PERIODICITY, REMOVE_PERIODICITY }
