package ru.gardetra.sbis.tasks.create.draft.cache

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.repository.DocumentRepository

sealed class CardDraftExecutors: Parcelable {
    @Parcelize
    data class Contractor(val data: Face?) : CardDraftExecutors() {

        override fun isEmpty(): Boolean = data == null

        override fun toList(): List<Face> = listOfNotNull(data)

        /**
         * Requires a face with a uuid; callers check isEmpty first, since a null here throws.
         */
        override fun toDocumentExecutors(): DocumentRepository.Executors.Contractor {
            val uuid = data?.uuid
            return DocumentRepository.Executors.Contractor(uuid!!)
        }
    }

    @Parcelize
    data class NonContractor(val data: List<Face>) : CardDraftExecutors() {

        override fun isEmpty(): Boolean = data.isEmpty()

        override fun toList(): List<Face> = data

        override fun toDocumentExecutors(): DocumentRepository.Executors.NonContractor {
            return DocumentRepository.Executors.NonContractor(toListUuids())
        }
    }

    /**
     * Возвращает true, если список исполнителей не пуст.
     */
    fun isNotEmpty(): Boolean = !isEmpty()

    fun toListUuids(): List<UUID> {
        // Every face must carry a uuid; a single null uuid throws for the whole list.
        return this.toList().map { it.uuid!! }
    }

    /**
     * Возвращает true, если список исполнителей пуст.
     */
    abstract fun isEmpty(): Boolean

    abstract fun toDocumentExecutors(): DocumentRepository.Executors

    /**
     * Возвращает список исполнителей [Face].
     */
    abstract fun toList(): List<Face>
}
