/*
 * Wraps TagData as a parcelable tag-picker item, forwarding name and uuid to tagData and carrying
 * the ClientGroupType that the controller wrapper needs when unlinking a tag.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.design.tags.picker.contract.ComparableTagPickerItem
import ru.gardetra.sbis.design.tags.view.data.TagData

@Parcelize
class ClientsTagItem(
    override val tagData: TagData,
    val type: ClientGroupType
) : ComparableTagPickerItem, Parcelable {

    override val name: String
        get() = tagData.name

    override val uuid: UUID
        get() = tagData.uuid
}
