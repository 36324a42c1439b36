/*
 * Holds the external features, factories and converters that the task card screens need, grouped
 * in one object. TaskCardFragment reaches it through TaskCardPlugin.taskCardDependency to get the
 * filters panel API.
 */
package ru.gardetra.sbis.tasks.card

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPriorityTermSourceFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Read-only value holder whose properties are fixed at construction. The video and audio message
 * view data factories are nullable, so any code that reads them must handle their absence. All
 * other entries must always be supplied.
 */
internal class TaskCardDependency(
    val compactPeriodPickerFragmentFeature: SbisCompactPeriodPickerFragmentFeature,
    val clientsFeature: ClientsFeature,
    val recipientSelectionProvider: RecipientSelectionProvider,
    val addAttachmentsUseCase: AddAttachmentsUseCase,
    val docWizard: DocWizard,
    val videoMessageViewDataFactory: VideoMessageViewDataFactory?,
    val audioMessageViewDataFactory: AudioMessageViewDataFactory?,
    val richTextJsonMlConverter: JsonRichTextConverter,
    val richTextFrameConverter: WidgetConverter,
    val milestonesFeature: MilestonesFeature,
    val docPrioritySelectionComponentFactory: DocPrioritySelectionComponent.Factory,
    val selectableDocPrioritiesSourceFactory: SelectableDocPriorityTermSourceFactory,
    val filtersPanelApi: FiltersPanelApi
)
