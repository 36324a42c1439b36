/*
 * Passes the error code and the technical and user-facing texts to SbisException unchanged, and
 * adds a trouble type that names the registry problem.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка реестра задач с указанием типа проблемы
 */
@Keep
open class TasksRegistryException(
  errorCode: Int,
  errorMessage: String,
  errorUserMessage: String,
  errorUserHint: String,

  val trouble: TasksRegistryTroubleType
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

  /**
   * Appends the trouble type after the base class text, so the output keeps the parent's fields
   * too.
   */
  override fun toString(): String {
    return "${super.toString()} TasksRegistryException{trouble=$trouble}"
  }


}
