package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Элемент чипсов диска.
 *
 * @property uniqueId Уникальный идентификатор элемента.
 */
sealed interface DiskChipsItem : Parcelable {

    val uniqueId: String

    /**
     * Корень диска.
     *
     * @property root Корень диска в сыром виде
     */
    @Parcelize
    data class Root(val root: DiskRoot) : DiskChipsItem {

        /**
         * Uses the storage cloudId, not DiskRoot.id, so roots sharing one cloudId get the same
         * uniqueId.
         */
        override val uniqueId: String
            get() = root.cloudId
    }

    /**
     * Отдельный элемент быстрого доступа.
     *
     * @property name Имя быстрого доступа
     */
    @Parcelize
    data class QuickAccess(val name: String, val id: UUID) : DiskChipsItem {

        /**
         * The UUID string shares one key space with root cloudIds.
         */
        override val uniqueId: String
            get() = id.toString()
    }
}
