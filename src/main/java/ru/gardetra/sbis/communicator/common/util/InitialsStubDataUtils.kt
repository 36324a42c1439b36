/*
 * Converts initials stub data to and from the generated PersonDecoration, and null maps to null.
 */
package ru.gardetra.sbis.communicator.common.util

import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData as InitialsStubDataModel

/** @SelfDocumented */
fun InitialsStubDataModel?.mapInitialsStubDataToPersonDecoration(): PersonDecoration? =
    this?.let {
        // The colour int becomes lowercase hex without leading zeros: 0xFF3366CC gives "ff3366cc",
        // and 0x00FF00 gives "ff00".
        PersonDecoration(it.initials, Integer.toHexString(it.initialsBackgroundColor))
    }

/** @SelfDocumented */
fun PersonDecoration?.mapPersonDecorationToInitialsStubData(): InitialsStubDataModel? =
    this?.let {
        InitialsStubDataModel(it.initials, it.backgroundColorHex)
    }
