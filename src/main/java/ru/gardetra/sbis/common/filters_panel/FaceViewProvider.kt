/*
 * Parcelable filter view provider that creates a new PersonView on each getView call, with the
 * filters panel person id, extra-small size and the stored photo data.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewProvider
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

@Parcelize
internal class FaceViewProvider(
    private val photoData: PhotoData
) : SbisFilterViewProvider<PersonView> {

    override fun getView(context: Context): PersonView {
        return PersonView(context).apply {
            id = R.id.filters_panel_filter_item_person
            setSize(PhotoSize.XS)
            setData(photoData)
        }
    }

}
