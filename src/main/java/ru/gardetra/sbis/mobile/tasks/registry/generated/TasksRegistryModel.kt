/*
 * Models a registry item by its UUID, display data, optional parent, path and name, and exposes
 * the id as its identifier.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class TasksRegistryModel(
  var id: UUID,

  var viewInfo: TasksRegistryViewInfo = TasksRegistryViewInfo(),

  var parent: ParcelableTuple1<UUID>? = null,

  var path: ArrayList<PathModel<ParcelableTuple1<UUID>?, HashMap<String, String>>>? = null,

  var name: String = "",

  var nodeType: Boolean? = null

) : IdentifierProtocol<ParcelableTuple1<UUID>> {
  /**
   * A new tuple wrapping id is built on every read, so it always reflects the current id.
   */
  override val identifier: ParcelableTuple1<UUID>
    get() = ParcelableTuple1(id)

}
