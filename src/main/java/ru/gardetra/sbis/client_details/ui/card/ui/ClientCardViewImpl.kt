/*
 * Connects the client card layout to the MVI view contract: taps on the FAB, toolbar buttons,
 * responsible title and pull-to-refresh turn into dispatched Events, while the renderer maps each
 * Model field onto its own view update. Each diff block runs its setter only when its field
 * changes, so a new model touches just the parts that differ. The three toolbar buttons are built
 * lazily and reused on every toolbar render. setRefreshing and clearInputFocus are called
 * directly, outside the model flow; the model's isRefreshing flag only enables the pull gesture,
 * while setRefreshing drives the spinner.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import com.arkivanov.mvikotlin.core.utils.diff
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsCardFragmentBinding
import ru.gardetra.sbis.client_details.ui.ToolbarRecipientContent
import ru.gardetra.sbis.client_details.ui.card.model.ListModel
import ru.gardetra.sbis.client_details.ui.listenClickByEmptyArea
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация MV(I)KotlinView для карточки клиента
 */
internal class ClientCardViewImpl(
    private val context: Context,
    private val binding: ClientDetailsCardFragmentBinding,
) : BaseMviView<ClientCardView.Model, ClientCardView.Event>(), ClientCardView {

    /** Кнопка применения редактирования. */
    private val applyButton by lazy {
        // Built on first access, which setToolbarModel triggers only when the action is APPLY;
        // later toolbar renders reuse this instance, so the click listener is set once.
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            setOnClickListener { dispatch(ClientCardView.Event.ApplyClicked) }
        }
    }

    /** Кнопка показа дополнительного меню. */
    private val moreButton by lazy {
        SbisRoundButton(context).apply {
            // A fixed id makes this button findable through R.id.client_details_card_more_menu in
            // the view tree; the edit and apply buttons get none.
            id = R.id.client_details_card_more_menu
            icon = SbisButtonTextIcon(SabyIcon.Icon.settingsNew)
            size = SbisRoundButtonSize.S
            // The icon is tinted with the theme's secondary icon color, resolved from context when
            // the button is first built; editButton repeats the same style.
            style = SbisButtonCustomStyle(
                0,
                iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(
                        StyleColor.SECONDARY.getIconColor(context)
                    )
                )
            )
            setOnClickListener { dispatch(ClientCardView.Event.ToolbarMoreClicked) }
        }
    }

    /** Кнопка перехода в режим редактирования. */
    private val editButton by lazy {
        // Added to the toolbar only when the action is EDIT, and reused across renders like the
        // other lazy buttons.
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.edit)
            size = SbisRoundButtonSize.S
            style = SbisButtonCustomStyle(
                0,
                iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(
                        StyleColor.SECONDARY.getIconColor(context)
                    )
                )
            )
            setOnClickListener { dispatch(ClientCardView.Event.EditClicked) }
        }
    }

    /** View адресата на toolbar'е. Для отображения того, ответственного кому создаем клиента. */
    private val toolbarRecipientContent = ToolbarRecipientContent(context)

    init {
        with(binding) {
            clientDetailsFab.setOnClickListener { dispatch(ClientCardView.Event.FabClicked) }

            // The FAB stays hidden until a model arrives with isVisibleFab set to true.
            clientDetailsFabContainer.visibility = View.GONE

            clientDetailsList.floatingPanelPadding(includeBottomBar = true)

            clientDetailsList.listenClickByEmptyArea()

            clientDetailsSwipeRefresh.apply {
                // Pull-to-refresh starts disabled; the renderer later maps the model's
                // isRefreshing flag onto isEnabled, so a pull can only fire Refresh once that flag
                // is true.
                isEnabled = false
                setOnRefreshListener {
                    dispatch(ClientCardView.Event.Refresh)
                }
            }
        }
    }

    /**
     * On the first render every setter runs, since there is no previous model to compare against;
     * afterwards only blocks whose selected field changed run.
     */
    override val renderer: ViewRenderer<ClientCardView.Model> = diff {
        // Показываем список данных либо заглушку, в зависимости от модели списка
        diff(
            get = ClientCardView.Model::listModel,
            set = { listModel: ListModel? ->
                when (listModel) {
                    // A null list model hides both the list and the stub, leaving the content area
                    // empty.
                    null -> {
                        binding.clientDetailsList.visibility = View.GONE
                        binding.clientDetailsStub.visibility = View.GONE
                    }

                    is ListModel.Items -> {
                        binding.clientDetailsStub.visibility = View.GONE
                        binding.clientDetailsList.visibility = View.VISIBLE
                        // The sections are wrapped in a holder that forces a DARK background
                        // before being passed to the list.
                        binding.clientDetailsList.setListData(
                            Sections(
                                SectionsHolder(
                                    sections = listModel.sections,
                                    forceBackgroundColor = ForceBackgroundColor.DARK
                                )
                            )
                        )
                    }

                    is ListModel.Stub -> {
                        // The list is hidden before the stub is shown, so the two are never
                        // visible at the same time.
                        binding.clientDetailsList.visibility = View.GONE
                        with(binding.clientDetailsStub) {
                            visibility = View.VISIBLE
                            content = listModel.content
                        }
                    }
                }
            }
        )

        // Тулбар
        diff(
            get = ClientCardView.Model::toolbarData,
            set = ::setToolbarModel
        )

        // FAB
        diff(
            get = ClientCardView.Model::isVisibleFab,
            set = { isVisibleFab ->
                binding.clientDetailsFabContainer.visibility = if (isVisibleFab) View.VISIBLE else View.GONE
            }
        )

        // обновление
        diff(
            get = ClientCardView.Model::isRefreshing,
            set = { isRefreshing ->
                binding.clientDetailsSwipeRefresh.isEnabled = isRefreshing
            }
        )
    }

    /**
     * Установить кнопки и заголовок в тулбаре.
     *
     * @param model - модель [ClientCardToolbarData].
     */
    private fun setToolbarModel(model: ClientCardToolbarData) {
        // Called whenever toolbarData changes; it resets the whole toolbar, including content,
        // back button, its listener and the right-hand actions, rather than patching the previous
        // state.
        with(binding.clientDetailsToolbar) {
            content = SbisTopNavigationContent.EmptyContent
            leftIconView?.setSabyIcon(SabyIcon.Icon.moveCellLeft)
            showBackButton = true
            setBackClickListener { dispatch(ClientCardView.Event.ToolbarBackClicked) }
            // The conditions select the buttons in the order more, edit, apply; for an Existing
            // model with action EDIT the list holds more and edit, while a Creating model with
            // action APPLY gets only apply.
            rightActions = ArrayList<SbisTopNavigationActionItem>()
                .addItem(model is ClientCardToolbarData.Existing) {
                    SbisTopNavigationActionItem.Button(moreButton)
                }
                .addItem(model.action == ToolbarAction.EDIT) {
                    SbisTopNavigationActionItem.Button(editButton)
                }
                .addItem(model.action == ToolbarAction.APPLY) {
                    SbisTopNavigationActionItem.Button(applyButton)
                }
            with(toolbarRecipientContent) {
                // The data is set before choosing the custom view, so whichever view is shown
                // already holds the current model's values.
                setData(model)
                when (model) {
                    is ClientCardToolbarData.Creating -> {
                        // While creating, the hint text sits on the left; for an existing client
                        // the responsible title is placed on the right and made clickable.
                        customView = hintText
                        customViewAlignment = HorizontalAlignment.LEFT
                    }

                    is ClientCardToolbarData.Existing -> {
                        // The listener is set again on each toolbar render, replacing the previous
                        // one on the same view.
                        responsibleTitle.setOnClickListener {
                            dispatch(ClientCardView.Event.ToolbarResponsibleClicked)
                        }
                        customView = responsibleTitle
                        customViewAlignment = HorizontalAlignment.RIGHT
                    }
                }
            }
        }
    }

    override fun clearInputFocus() {
        with(binding.root) {
            // Focus is cleared from the focused view and moved to the root, so no input field
            // keeps it, before the keyboard is hidden.
            findFocus()?.clearFocus()
            requestFocus()
            KeyboardUtils.hideKeyboard(this)
        }
    }

    override fun setRefreshing(value: Boolean) {
        // Only the spinner state changes here; whether a pull gesture is allowed is controlled
        // separately by the model's isRefreshing flag.
        binding.clientDetailsSwipeRefresh.isRefreshing = value
    }
}
