package ru.gardetra.sbis.penalty.impl.widget

import android.view.View
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * Публичный интерфейс для виджета отображения штрафа в карточке документа.
 */
interface PenaltyWidget : Widget {

    /**
     * Получение потока данных карточки штрафа.
     */
    fun getPenalty(): Flow<TrafficPoliceFineCard>

    /**
     * Получение View карточки штрафа.
     */
    override fun getView(): View
}
