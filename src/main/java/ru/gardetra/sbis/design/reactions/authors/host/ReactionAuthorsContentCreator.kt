/*
 * A parcelable recipe that the panel container can keep and use later to build the authors
 * fragment for one object.
 */
package ru.gardetra.sbis.design.reactions.authors.host

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель содержимого панели авторов реакций объекта [objectUuid].
 */
@Parcelize
internal class ReactionAuthorsContentCreator(private val objectUuid: UUID) : ContentCreatorParcelable {

    /**
     * Each call builds a new fragment for the stored `objectUuid`.
     */
    override fun createFragment(): Fragment = ReactionAuthorsFragment.newInstance(objectUuid)
}
