package ru.gardetra.sbis.employees.generated

import java.util.ArrayList

/**
 * Путь из папок до заданной
 */
class EmployeeViewFolderPath(
  /**
   * Папки, находящиеся на одном уровне с запрашиваемой папкой
   */
  var folders: ArrayList<EmployeeViewFolder>,
  /**
   * Список папок в иерархическом пути
   */
  var fullPath: ArrayList<EmployeeViewFolder>
) {
  /**
   * No-arg form starts with both lists empty.
   */
  constructor(): this(
    ArrayList<EmployeeViewFolder>(),
    ArrayList<EmployeeViewFolder>()
  )



  override fun equals(other: Any?): Boolean {
     return other is EmployeeViewFolderPath
     && this.folders == other.folders
     && this.fullPath == other.fullPath
  }

  /**
   * Each folder hashes through EmployeeViewFolder.hashCode; reordering either list breaks
   * equality.
   */
  override fun hashCode(): Int {
     var result: Int = 17
     result = 31 * result + this.folders.hashCode()
     result = 31 * result + this.fullPath.hashCode()
     return result
  }

  override fun toString(): String {
    return "EmployeeViewFolderPath{" +
       "folders=" + folders +
       "," + "fullPath=" + fullPath +
     "}"
  }
}
