/*
 * Groups short document records into three mutable lists, each defaulting to its own empty list.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
public data class DocListsShort(
    public var docsOnMe: ArrayList<MyDocumentShort> = ArrayList(),
    public var docsOnOthers: ArrayList<MyDocumentShort> = ArrayList(),
    public var docsCompleted: ArrayList<MyDocumentShort> = ArrayList(),
) {
  public companion object {
    /**
     * This class does not enforce it on the lists.
     */
    public const val MAX_DOCS_FOR_DASHBOARD: Short = 10
  }
}
