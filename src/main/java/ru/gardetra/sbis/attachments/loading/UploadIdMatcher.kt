/*
 * Predicate that picks upload states whose id equals a fixed UUID.
 */
package ru.gardetra.sbis.attachments.loading

import java.util.UUID

import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Проверяет, что [UploadState.id] совпадает с заданным.
 */
internal class UploadIdMatcher(private val uploadId: UUID) : (UploadState) -> Boolean {

    /**
     * == calls UUID.equals, comparing by value.
     */
    override fun invoke(value: UploadState) = value.id == uploadId

}
