/*
 * Display state for a person collage with an optional line of names; the derived flags decide
 * whether the names show at all.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.ui

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData

data class CollagePersonsWithNamesVM(
    val personViewPool: PersonCollageLineViewPool,
    val photos: List<PersonData>,
    val totalCountPersons: Int,
    val names: List<String> = emptyList(),
    val isShowSectionNames: Boolean = false,
    var namesMaxLines: Int = 1,
    @ColorInt var colorNames: Int? = null,
) {
    val isShowNames get() = names.isNotEmpty() && isShowSectionNames
    val isValidDataForCollage get() = photos.isNotEmpty()
    /**
     * Visible only with non-empty names, isShowSectionNames set, and at least one photo.
     */
    val isVisible get() = isShowNames && isValidDataForCollage
    /**
     * Drops blank names and joins the rest with ", "; for example ["A", " ", "B"] gives "A, B".
     */
    fun personsNames(): String = names.filterNot { it.isBlank() }.joinToString()
}
