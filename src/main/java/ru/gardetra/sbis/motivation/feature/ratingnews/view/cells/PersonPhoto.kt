package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Аватар
 */
class PersonPhoto(val url: String?, @AttrRes val photoSize: Int, val stubData: InitialsStubData?)
