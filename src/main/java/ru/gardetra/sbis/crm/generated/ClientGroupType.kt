/*
 * Kinds of client grouping that deleteGroupLink tells apart through its type argument.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
public enum class ClientGroupType {
  TAG,
  FOLDER,
  BLACK_LIST,
  SYSTEM_FOLDER,
}
