package ru.gardetra.sbis.penalty.impl.widget

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Option
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.base.ExtraConfiguration
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.message_panel.MessagePanelDependencies
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.timeline.TimeLineConfiguration
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * Конфигурация карточки постановления.
 *
 * @property extra см. документацию к [ExtraConfiguration].
 * @property timelineOptions см. документацию к [TimeLineConfiguration].
 * @property messagePanelDependencies зависимости для панели сообщения, описанной в [MessagePanelDependencies]
 *
 */
internal class PenaltyConfiguration(
    val extra: ExtraConfiguration<TrafficPoliceFineCard>? = null,
    val timelineOptions: Option<TimeLineConfiguration<TrafficPoliceFineCard>> = Option.Disabled,
    val messagePanelDependencies: Option<MessagePanelDependencies> = Option.Disabled
)
