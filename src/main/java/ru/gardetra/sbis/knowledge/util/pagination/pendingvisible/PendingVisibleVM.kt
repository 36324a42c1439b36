package ru.gardetra.sbis.knowledge.util.pagination.pendingvisible

import androidx.databinding.ObservableField

/**
 * Модель элемента списка с отложенным отображением.
 */
interface PendingVisibleVM {

    /** Состояние отложенного отображения. */
    var state: ObservableField<PendingVisibleState>
}
