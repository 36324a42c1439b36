/*
 * Assembles the penalty widget. It creates a doc card component for the given fine document,
 * configured with four card extensions, an enabled timeline and an enabled message panel. It then
 * binds the supplied view to that component and exposes the view's root plus the component's
 * document flow. The extension list is built lazily and receives the caller's click and
 * payment-screen callbacks. The timeline button and the message panel share one
 * MessagePanelDependencies instance, so pressing the timeline button fires that panel's
 * write-message event.
 */
package ru.gardetra.sbis.penalty.impl.widget

import android.view.View
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Option
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.base.ExtraConfiguration
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.message_panel.MessagePanelDependencies
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.timeline.TimeLineConfiguration
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common_work.extension.responsible.linked_docs.MenuLinkedDocsDocCardExtension
import ru.gardetra.sbis.edo.doc.card.docFlow
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.penalty.api.PenaltyPlugin
import ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.PenaltyDopInfoExtension
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.PenaltyInfoExtension
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.createPenaltyPaymentButtonExtension
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget

/**
 * Публичный интерфейс для виджета отображения штрафа в карточке документа.
 */
interface PenaltyWidget : Widget {

    /**
     * Поток данных карточки штрафа.
     */
    val penalty: Flow<TrafficPoliceFineCard>

    /**
     * View карточки штрафа.
     */
    override val view: View
}

/**
 * The component is created and the view bound before this returns, so the widget handed back is
 * already connected to card state; the default read use case factory is evaluated only when
 * readUseCase is omitted.
 */
internal fun PenaltyScope.createWidget(
    uuid: UUID,
    view: PenaltyView,
    readUseCase: DocCardReadUseCase.Factory<TrafficPoliceFineCard> = createReadUseCaseFactory(uuid),
    onImageClick: (String) -> Unit,
    onCopyUinClick: (String) -> Unit,
    onShowPaymentScreen: (PenaltyPaymentLinkModel) -> Unit,
    onShowHandPaymentScreen: (HandPaymentDialogModel) -> Unit,
): PenaltyWidget {
    // Created before the component so the timeline lambda can capture it; using a different
    // instance in only one of the two places would disconnect the timeline button from the panel.
    val messagePanelDependencies =
        MessagePanelDependencies(
            SingleLiveEvent()
        )
    val component =
        createComponent(
            uuid = uuid,
            configuration =
                PenaltyConfiguration(
                    extra =
                        ExtraConfiguration<TrafficPoliceFineCard>(
                            extensionFacades =
                                lazy {
                                    // The explicit element type, with star projections and an out
                                    // projection, lets facades with differing config and extension
                                    // types share one list.
                                    listOf<DocCardExtensionFacade<TrafficPoliceFineCard, *, out DocCardExtension<TrafficPoliceFineCard, *>>>(
                                        DocCardExtensionFacade(
                                            PenaltyInfoExtension.Config(),
                                            PenaltyInfoExtension::class.java,
                                            null
                                        ) { _, config -> PenaltyInfoExtension(1, config) },
                                        DocCardExtensionFacade(
                                            PenaltyDopInfoExtension.Config(onImageClick, onCopyUinClick),
                                            PenaltyDopInfoExtension::class.java,
                                            null
                                        ) { _, config -> PenaltyDopInfoExtension(2, config) },
                                        createPenaltyPaymentButtonExtension(
                                            onShowPaymentScreen = onShowPaymentScreen,
                                            onShowHandPaymentScreen = onShowHandPaymentScreen
                                        ),
                                        createLinkedDocsMenuExtension(),
                                    )
                                }
                        ),
                    timelineOptions =
                        Option.Enabled(
                            TimeLineConfiguration(
                                buttonOnClick = { _, _ ->
                                    messagePanelDependencies.writeMessageAction.call()
                                },
                            )
                        ),
                    messagePanelDependencies = Option.Enabled(messagePanelDependencies)
                ),
            readUseCaseFactory = readUseCase
        ).also {
            // Binding inside also attaches the view right after the component is created and
            // before it is stored in component.
            view.bind(uiHost, it)
        }

    return object : PenaltyWidget {
        override val view: View get() = view.root
        /**
         * Computed on each access via docFlow, so every read of penalty asks the component for its
         * flow instead of reusing a cached one.
         */
        override val penalty: Flow<TrafficPoliceFineCard> get() = component.docFlow()
    }
}

/**
 * The config receives a linked-docs component obtained for the host's ViewModelStoreOwner, the
 * plugin's opener, the DI and docflow API objects, and a selector mapping a card to its
 * rpDocument.
 */
private fun PenaltyScope.createLinkedDocsMenuExtension(): DocCardExtensionFacade<TrafficPoliceFineCard, *, out DocCardExtension<TrafficPoliceFineCard, *>> {
    val plugin = PenaltyPlugin
    val config =
        MenuLinkedDocsDocCardExtension.Config<TrafficPoliceFineCard>(
            plugin.linkedDocsComponentFactoryProvider.get()
                .getOrCreateLinkedDocsComponent(uiHost.viewModelStoreOwner),
            plugin.linkedDocsOpenerProvider.get(),
            TrafficPoliceFineLinkedDocsDI(),
            { card -> card.rpDocument },
            TPFDocflowApiProviderParcelable()
        )
    // Built the same way as the other extensions, with null as the extension key.
    return DocCardExtensionFacade(
        config,
        null
    ) { _, extensionConfig -> MenuLinkedDocsDocCardExtension(extensionConfig) }
}
