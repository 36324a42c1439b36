/*
 * Mutable filter for passage executors: the lists start empty, fromEvent and sendingToContractor
 * start null, and isSync starts false.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * As a data class, copy() is shallow, so a copy shares the same ArrayList instances with the
 * original.
 */
@Keep
public data class PassageExecutorsFilter (
        var ids: ArrayList<Int>  = ArrayList<Int>(),
        var uuids: ArrayList<UUID>  = ArrayList<UUID>(),
        var notUuids: ArrayList<UUID>  = ArrayList<UUID>(),
        var fromEvent: UUID? = null,
        var docExtIds: ArrayList<String>  = ArrayList<String>(),
        var sendingToContractor: Boolean? = null,
        var isSync: Boolean = false
)
