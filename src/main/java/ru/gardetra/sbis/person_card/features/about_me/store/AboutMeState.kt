/*
 * Holds the raw about-me fields in parcelable form and turns them into the view model through
 * mapBirthday and mapInfo.
 */
package ru.gardetra.sbis.person_card.features.about_me.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView
import ru.gardetra.sbis.person_card.features.utils.mapBirthday
import ru.gardetra.sbis.person_card.features.utils.mapInfo

@Parcelize
data class AboutMeState(
    val birthday: String = "",
    val age: String = "",
    val personInfo: String = ""
) : Parcelable {

    fun mapToModel(context: Context) : AboutMeView.Model {
        val mappedBirthday = mapBirthday(birthday, age, context)
        val mappedInfo = mapInfo(personInfo, context)
        // The section is visible when either mapped string is non-blank; the two positional
        // arguments after the named one rely on the Model's parameter order.
        return AboutMeView.Model(
            isSectionVisible = mappedBirthday.isNotBlank() || mappedInfo.isNotBlank(),
            mappedBirthday,
            mappedInfo
        )
    }
}
