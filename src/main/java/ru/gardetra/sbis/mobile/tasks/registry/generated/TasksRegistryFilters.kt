/*
 * Holds one of two filter variants as a tagged union, with storedType naming the active one.
 * Assigning either property switches the tag, reading the other one throws, and getValue, equals
 * and hashCode all dispatch on the tag.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
class TasksRegistryFilters() {

  var storedType: Int? = null

  fun getType(): Int? {
    return storedType
  }

  companion object {
    const val folderTasksRegistryFilter = 0
    const val executedTasksRegistryFilter = 1
  }
  var fieldFolderTasksRegistryFilter : FolderTasksRegistryFilter? = null
    get() {
      if (storedType == folderTasksRegistryFilter) {
        return field
      }
      // Also reached when nothing is stored, since storedType is then null.
      throw Exception("Variant type mismatch")
    }

    set(value) {
      storedType = folderTasksRegistryFilter
      field = value
    }

  var fieldExecutedTasksRegistryFilter : ExecutedTasksRegistryFilter? = null
    get() {
      if (storedType == executedTasksRegistryFilter) {
        return field
      }
      throw Exception("Variant type mismatch")
    }

    set(value) {
      storedType = executedTasksRegistryFilter
      field = value
    }

  fun getValue(): Any? {
    return when(storedType) {
      folderTasksRegistryFilter -> fieldFolderTasksRegistryFilter
      executedTasksRegistryFilter -> fieldExecutedTasksRegistryFilter
      else -> null
    }
  }

  fun clear() {
    fieldFolderTasksRegistryFilter = null
    fieldExecutedTasksRegistryFilter = null
    // Each null assignment above sets storedType through its setter, so the tag is reset last.
    storedType = null
  }

  fun isFolderTasksRegistryFilter(): Boolean {
    return isOfType(folderTasksRegistryFilter)
  }

  fun isExecutedTasksRegistryFilter(): Boolean {
    return isOfType(executedTasksRegistryFilter)
  }

  override fun equals(other: Any?): Boolean {
    if (other is TasksRegistryFilters) {
      return getType() == other.getType() && getValue() == other.getValue()
    }
    return false
  }

  override fun hashCode(): Int {
    // With nothing stored, both the type and the value are null, and each hashes to 0.
    return 31 * getType().hashCode() + getValue().hashCode()
  }

  fun isOfType(type: Int): Boolean {
    return this.storedType != null && this.storedType == type
  }

  /**
   * clear nulls the other variant's field first; a bare property assignment would switch the tag
   * but keep that stale value.
   */
  fun setValue(value: FolderTasksRegistryFilter) {
    clear()
    fieldFolderTasksRegistryFilter = value
  }

  fun setValue(value: ExecutedTasksRegistryFilter) {
    clear()
    fieldExecutedTasksRegistryFilter = value
  }

}
