package ru.gardetra.sbis.clients_folders_registry

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Параметры отбора папок.
 */
sealed interface FoldersSelectionMode : Parcelable {

    /**
     * Выбранные папки.
     */
    val folders: Set<UUID>

    /**
     * Мульти-режим выбора папок.
     *
     * @property clientId идентификатор клиента, выбравшего набор папок [folders].
     * @property folders выбранные папки.
     */
    @Parcelize
    data class Multi(
        val clientId: UUID,
        override val folders: Set<UUID>
    ) : FoldersSelectionMode

    /**
     * Однократный режим выбора папки.
     */
    @Parcelize
    data object Single : FoldersSelectionMode {
        /**
         * Single is a stateless data object with no preselection, so folders is always empty here
         * and callers reading it never see selected ids.
         */
        override val folders: Set<UUID>
            get() = emptySet()
    }
}
