/*
 * Supplies the generic list component with everything it needs to show who reacted to one object.
 * It provides the starting query, the fragment that renders the list, and the storage provider
 * that loads the records. The same objectUuid feeds both the filter in createInitialData and the
 * fragment built by create, so the query and the screen always refer to one object. Being
 * Parcelable, the provider can be put in a Bundle and recreated with objectUuid intact.
 */
package ru.gardetra.sbis.design.reactions.authors.content

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsAnchor
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsCollectionStorageProvider
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

@Parcelize
class ReactionAuthorsContentComponentProvider(
    private val objectUuid: UUID
) : ListComponentProvider<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, EmotionAuthorsAnchor>,
    Parcelable {

    /**
     * The first load starts with no anchor and the default page size and reads forward, limited
     * to objectUuid's authors.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple2<UUID, String>, EmotionAuthorsAnchor, EmotionAuthorsFilter> =
        InitialSettings(
            anchor = null,
            filter = EmotionAuthorsFilter(objectUuid = objectUuid),
            direction = DirectionType.FORWARD
        )

    /**
     * The bundle argument is not read; each call returns a new fragment whose arguments carry only
     * objectUuid.
     */
    override fun create(bundle: Bundle?): ListComponentFragment<EmotionAuthorsViewModel, EmotionAuthorsFilter, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>> =
        ReactionAuthorsContentFragment.newInstance(objectUuid)

    /**
     * The generic parameters tie this provider to the same view model, filter and anchor types
     * that createInitialData uses, so the initial settings and the storage must change together.
     */
    override fun createStorageProvider(): CollectionStorageProvider<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter, EmotionAuthorsAnchor> =
        EmotionAuthorsCollectionStorageProvider.instance()
}
