/*
 * Function object for filtering or finding download states by a fixed UUID.
 */
package ru.gardetra.sbis.attachments.loading

import java.util.UUID

import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Проверяет, что [DownloadState.id] совпадает с заданным.
 */
internal class DownloadIdMatcher(private val downloadId: UUID) : (DownloadState) -> Boolean {

    /**
     * Kotlin == calls UUID.equals, so ids match by value, not identity.
     */
    override fun invoke(value: DownloadState) = value.id == downloadId

}
