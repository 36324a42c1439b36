/*
 * Holds one folder row of an employee hierarchy view: its identity, parent link, path of names,
 * chief, employee count, highlight positions, dismissal date, subfolder flag and faceId. equals,
 * hashCode and toString each use the same ten properties, so instances with equal fields act as
 * the same key in hashed collections. All properties are mutable, so changing one after insertion
 * into a hash set or map changes its hash.
 */
package ru.gardetra.sbis.employees.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

class EmployeeViewFolder(
  var id: UUID,
  /**
   * Название
   */
  var name: String,
  var parentId: UUID?,
  /**
   * Составной путь к папке из названий до нее
   */
  var path: ArrayList<String>,
  /**
   * ФИО начальника
   */
  var chiefName: String,
  /**
   * Количество сотрудников
   */
  var employeesCount: Long,
  /**
   * Подстрока, которую нужно сверстать полужирным
   */
  var highlight: ArrayList<Int>,
  /**
   * Дата увольнения
   */
  var dismissalDate: Date?,
  /**
   * Имеются ли вложенные папки
   */
  var hasSubfolders: Boolean,
  var faceId: Long
) {
  /**
   * Fills each non-null property with an empty or zero default and leaves parentId and
   * dismissalDate null, for callers that create an instance first and set fields afterwards.
   */
  constructor(): this(
    UUID(0,0),
    "",
    null,
    ArrayList<String>(),
    "",
    0,
    ArrayList<Int>(),
    null,
    false,
    0
  )



  /**
   * path and highlight compare element by element in order, so the lists [1, 2] and [2, 1] are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
     return other is EmployeeViewFolder
     && this.id == other.id
     && this.name == other.name
     && this.parentId == other.parentId
     && this.path == other.path
     && this.chiefName == other.chiefName
     && this.employeesCount == other.employeesCount
     && this.highlight == other.highlight
     && this.dismissalDate == other.dismissalDate
     && this.hasSubfolders == other.hasSubfolders
     && this.faceId == other.faceId
  }

  /**
   * Null parentId or dismissalDate adds 0 at its step, which keeps the hash consistent with equals
   * for missing values.
   */
  override fun hashCode(): Int {
     var result: Int = 17
     result = 31 * result + this.id.hashCode()
     result = 31 * result + this.name.hashCode()
     result = 31 * result + (this.parentId?.hashCode() ?: 0)
     result = 31 * result + this.path.hashCode()
     result = 31 * result + this.chiefName.hashCode()
     result = 31 * result + this.employeesCount.hashCode()
     result = 31 * result + this.highlight.hashCode()
     result = 31 * result + (this.dismissalDate?.hashCode() ?: 0)
     result = 31 * result + this.hasSubfolders.hashCode()
     result = 31 * result + this.faceId.hashCode()
     return result
  }

  /**
   * Lists print through ArrayList.toString, for example path=[A, B], and null fields print as
   * null.
   */
  override fun toString(): String {
    return "EmployeeViewFolder{" +
       "id=" + id +
       "," + "name=" + name +
       "," + "parentId=" + parentId +
       "," + "path=" + path +
       "," + "chiefName=" + chiefName +
       "," + "employeesCount=" + employeesCount +
       "," + "highlight=" + highlight +
       "," + "dismissalDate=" + dismissalDate +
       "," + "hasSubfolders=" + hasSubfolders +
       "," + "faceId=" + faceId +
     "}"
  }
}
