/*
 * Holds the display state of one call-history row as a mutable data class. Only id and start must
 * be given; every other field has a default. The row exposes its id through IdentifierProtocol as
 * a one-element tuple. searchHighlights maps a search field to lists of Int pairs for that field.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Generated equals and hashCode cover every constructor property, including the mutable lists and
 * maps, so mutating a row after it is placed in a hashed collection changes its hash.
 */
@Keep
data class CallListViewModel(
    var id: UUID,
    var start: Date,
    var startStr: String = "",
    var isOutgoing: Boolean = false,
    var type: CallType = CallType.AUDIO,
    var result: CallResult = CallResult.UNKNOWN,
    var calleePhotoData: ArrayList<CallerPhotoData> = ArrayList<CallerPhotoData>(),
    var titleText: String = "",
    var titleNumberOfLine: Int = 1,
    var subtitleText: String? = null,
    var subtitleType: CallTextType? = null,
    var bodyText: String? = null,
    var bodyType: CallTextType? = null,
    var docInfo: DocumentViewModel? = null,
    var callerData: CallerData = CallerData(),
    var canAudioCall: Boolean = false,
    var canVideoCall: Boolean = false,
    var canTextMessage: Boolean = false,
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
    var searchHighlights: HashMap<CallListViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap<CallListViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>>()): IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Built fresh from the current id on each read, so reassigning id changes the identifier too.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(this.id)
}
