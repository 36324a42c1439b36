/*
 * Supplies the OPTIONS transition tile and screen for a client card. For every new
 * TransitionClientState it builds an Options open mode. It then either streams the first
 * attachment's name from the attachments repository as the tile subtitle, or emits a single
 * fallback text when no repository is available. In the fallback, the subtitle type depends on
 * whether a person client has extra data. createTransitionScreen turns an open mode into a
 * ClientOptionsFragment wrapped for the transition host.
 */
package ru.gardetra.sbis.client_details.transitions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import timber.log.Timber

internal class OptionsTransitionProviderImpl(
    type: ClientTransitionType,
    private val attachmentsRepository: FeatureProvider<AttachmentsRepository>?
) : ClientTransitionComponent<ClientsTransitionOpenMode.Options>(type) {

    /**
     * Реактивный поток для подготовки данных для отображения на плитке перехода.
     */
    override val transitionContentFlow: Flow<TransitionViewContent> =
        transitionClientStateFlow.flatMapLatest { state ->
            val options = createOpenMode(state)
            // Every branch uses the same title resource, and only the subtitle varies. Because of
            // flatMapLatest, a new client state cancels the previous attachments subscription. The
            // whole chain runs on Dispatchers.IO.
            val noEmotionPicture = PlatformSbisString.Res(R.string.client_details_transition_options)
            val fallbackText = options.textViewContent(noEmotionPicture)
            // A null provider gives a null repository here, which selects the single
            // flowOf(fallbackText) emission.
            val repository = attachmentsRepository?.get()
            if (repository != null) {
                // The client id serves both as the only catalog id and, as a string, as the cloud
                // folder id. distinctUntilChanged skips repeated equal lists, so the tile is not
                // rebuilt for them.
                repository.getAttachments(
                    catalogIds = arrayListOf(options.client.id),
                    objectName = "FileSD",
                    cloudFolderId = options.client.id.toString()
                )
                    .distinctUntilChanged()
                    .map { relevantAttachments ->
                        Timber.tag(tag).d("Релевантные параметры: $relevantAttachments")
                        // Only the first attachment matters. For example, a list whose first item
                        // is named "Contract.pdf" yields Text(title, Value("Contract.pdf")). An
                        // empty list, or a first item with a null name, falls back to the
                        // client-based subtitle.
                        val relevantAttachment = relevantAttachments.firstOrNull()
                        val relevantAttachmentName = relevantAttachment?.name
                        if (relevantAttachment != null && relevantAttachmentName != null)
                            PlatformSbisString.Value(relevantAttachmentName)
                                .let { TransitionViewContent.Text(noEmotionPicture, it) }
                        else options.textViewContent(noEmotionPicture)
                    }
            } else flowOf(fallbackText)
        }.flowOn(Dispatchers.IO)

    /**
     * Проверка наличия дополнительных данных для клиента - ФЛ.
     *
     * @param person - клиент - персона.
     *
     * @return наличие или отсутствие данных.
     */
    private fun hasOptions(person: Client.Person): Boolean = with(person) {
        // Either field being non-null is enough, whatever it holds.
        personalData != null || additionalFieldsValues != null
    }

    private fun ClientsTransitionOpenMode.Options.textViewContent(defaultTitle: SbisString): TransitionViewContent.Text {
        // A person with extra data gets WITHOUT_SUBTITLE. A person without it, and every client
        // that is not a person, gets NO_SPECIES.
        val subtitleType = when (val client = client) {
            is Client.Person ->
                if (hasOptions(client)) TransitionViewContent.Text.SubtitleType.WITHOUT_SUBTITLE
                else TransitionViewContent.Text.SubtitleType.NO_SPECIES

            else -> TransitionViewContent.Text.SubtitleType.NO_SPECIES
        }
        return TransitionViewContent.Text(defaultTitle, subtitleType)
    }

    /**
     * Подготовка данных для перехода.
     *
     * @return данные для перехода.
     */
    override fun createOpenMode(state: TransitionClientState): ClientsTransitionOpenMode.Options = with(state) {
        // The third argument is the negation of InteractionState.isCreatingState, so it is false
        // whenever the interaction state counts as creating.
        ClientsTransitionOpenMode.Options(
            client,
            interactionState,
            !InteractionState.isCreatingState(interactionState)
        )
    }

    /**
     * Генератор фрагментов опций.
     *
     * @param openMode - данные для нового экрана опций.
     *
     * @return фрагмент опций.
     */
    override fun createTransitionScreen(openMode: ClientsTransitionOpenMode.Options): TransitionScreenComponent.Fragment =
        ClientOptionsFragment.newInstance(openMode)
            .let { TransitionScreenComponent.Fragment(it) }
}
