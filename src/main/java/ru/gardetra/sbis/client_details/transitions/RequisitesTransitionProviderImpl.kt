/*
 * Turns each client state from the base component's transitionClientStateFlow into tile content
 * for the requisites transition, and builds the screen that opens from it. For every state,
 * createOpenMode copies the legal client's INN, KPP and both addresses into a trimmed
 * RequisitesModel. hasRequisites then chooses between a custom two-line tile and plain text
 * content that carries only the default title. The custom tile first reduces the model to one
 * title/value pair in provideViewModel, and onCreateView then draws that pair.
 * createTransitionScreen wraps the card fragment built from the same kind of open mode.
 */
package ru.gardetra.sbis.client_details.transitions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardFragment
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import timber.log.Timber

/**
 * Поставщик реквизитов клиента.
 *
 * @param type тип обобщённого перехода.
 */
internal class RequisitesTransitionProviderImpl(
    type: ClientTransitionType
) : ClientTransitionComponent<ClientsTransitionOpenMode.Requisites>(type) {

    /**
     * A new content value is built on every emission of the client state. Because of flowOn below,
     * the mapping, including the model trimming and the log call, runs on the IO dispatcher rather
     * than the collector's.
     */
    override val transitionContentFlow: Flow<TransitionViewContent> = transitionClientStateFlow
        .map { clientState ->

            val openMode = createOpenMode(clientState)
            val defaultTitle = PlatformSbisString.Res(R.string.client_details_transition_requisites)

            // This counts only nulls, so a field holding an empty string still selects the custom
            // tile.
            val requisitesExists = hasRequisites(openMode)
            val content = when {
                // The whole open mode is passed in, not just the model, so the tile reads the same
                // trimmed values that were checked above.
                requisitesExists -> RequisitesTransitionViewContent(
                    defaultTitle = defaultTitle,
                    requisites = openMode
                )
                else -> {
                    TransitionViewContent.Text(
                        defaultTitle = defaultTitle,
                        subtitle =
                        TransitionViewContent.Text.SubtitleType.WITHOUT_SUBTITLE
                            .takeIf { requisitesExists }
                            ?: TransitionViewContent.Text.SubtitleType.NONE
                    )
                }
            }
            // The log uses the tag supplied by the base component.
            Timber.tag(tag).d("Релевантные реквизиты: $openMode")
            content
        }
        .flowOn(Dispatchers.IO)

    /**
     * Проверка на заполнение хотя бы одного поля реквизитов.
     */
    private fun hasRequisites(openMode: ClientsTransitionOpenMode.Requisites): Boolean {
        // The check is true if any one of the four fields is non-null, in any combination.
        return openMode.model.run {
            inn != null || kpp != null || legalAddress != null || actualAddress != null
        }
    }

    /**
     * Precondition: state.client must be a Client.Legal, because the cast throws
     * ClassCastException for any other client type.
     */
    override fun createOpenMode(state: TransitionClientState) =
        ClientsTransitionOpenMode.Requisites(
            client = state.client,
            interactionState = state.interactionState,
            model = RequisitesModel.trim((state.client as Client.Legal).run {
                // Only these four requisites are copied from the client. The result goes through
                // RequisitesModel.trim before it is stored in the open mode.
                RequisitesModel(
                    inn = inn,
                    kpp = kpp,
                    legalAddress = legalAddress,
                    actualAddress = actualAddress
                )
            }),
            withSync = !InteractionState.isCreatingState(state.interactionState)
        )

    /**
     * The fragment receives the full open mode, including withSync. withSync is false while the
     * interaction state counts as a creating state.
     */
    override fun createTransitionScreen(openMode: ClientsTransitionOpenMode.Requisites): TransitionScreenComponent.Fragment {
        return TransitionScreenComponent.Fragment(RequisitesCardFragment.newInstance(openMode))
    }

    /**
     * Кастомное отображение реквизитов.
     *
     * @property defaultTitle стандартный заголовок реквизитов.
     * @property requisites модель реквизитов.
     */
    internal data class RequisitesTransitionViewContent(
        override val defaultTitle: SbisString,
        private val requisites: ClientsTransitionOpenMode.Requisites,
    ) : TransitionViewContent.Custom<ViewModel>() {

        /**
         * Only one requisite is shown, taken in priority order: INN, then KPP, then actual
         * address, then legal address. For example, if inn is null and kpp is "123", the result is
         * the KPP title with "123". If the first three are all null or empty, the legal address is
         * shown under the address title, and it becomes "" when null.
         */
        override fun provideViewModel(context: Context): ViewModel = with(requisites.model) {
            when {
                !inn.isNullOrEmpty() -> {
                    Pair(
                        context.resources.getString(R.string.client_details_inn_title),
                        inn.orEmpty(),
                    )
                }
                !kpp.isNullOrEmpty() -> {
                    Pair(
                        context.resources.getString(R.string.client_details_kpp_title),
                        kpp.orEmpty(),
                    )
                }
                !actualAddress.isNullOrEmpty() -> {
                    Pair(
                        context.resources.getString(R.string.client_details_address_title),
                        actualAddress.orEmpty(),
                    )
                }
                else -> {
                    Pair(
                        context.resources.getString(R.string.client_details_address_title),
                        legalAddress.orEmpty(),
                    )
                }
            }.run { ViewModel(title = first, subTitle = second) }
        }

        /**
         * Draws a vertical stack of two wrap-content text views: the title in the unaccented
         * color, then the value in the default color below it.
         */
        override fun onCreateView(context: Context, model: ViewModel): View {
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL

                addView(
                    SbisTextView(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setTextColor(TextColor.UNACCENTED.getValue(context))
                        text = model.title
                    }
                )
                addView(
                    SbisTextView(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                // The XS offset separates the value from the title.
                                topMargin = Offset.XS.getDimenPx(context)
                            }
                        setTextColor(TextColor.DEFAULT.getValue(context))
                        text = model.subTitle
                    }
                )
            }
        }
    }

    /**
     * A plain title/value pair used as the type parameter of TransitionViewContent.Custom.
     * provideViewModel produces it, and onCreateView receives it to draw the tile.
     */
    internal data class ViewModel(
        val title: String,
        val subTitle: String
    )
}
