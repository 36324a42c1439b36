/*
 * Draws ClientOptionsView.Model onto view-based widgets and turns clicks into Events. The diff
 * renderer compares each model property with the previous model. It pushes only the changed ones
 * into the sections list, the stub view, the toolbar, the attachment viewer and the scroll
 * position. The toolbar reuses two lazily created round buttons, so the same edit or apply button
 * instance is shown whenever the model asks for it. Every click listener here calls dispatch,
 * which feeds the MviView event stream.
 */
package ru.gardetra.sbis.client_details.ui.options

import android.content.res.ColorStateList
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsOptionsFragmentBinding
import ru.gardetra.sbis.client_details.ui.listenClickByEmptyArea
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.client_details.ui.models.ToolbarData
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView.Event
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView.Model
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [ClientOptionsView] с использованием view подхода.
 */
internal class ClientOptionsViewImpl(
    private val fragment: ClientOptionsFragment,
    private val binding: ClientDetailsOptionsFragmentBinding,
    private val viewer: AttachmentCardListViewer,
) : BaseMviView<Model, Event>(), ClientOptionsView {

    /**
     * Each setter runs only when its selected property differs from the previously rendered model.
     * On the first render there is no previous model, so every setter runs once.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // On any change, the whole list data is replaced with the new sections, wrapped with a
        // forced dark background.
        diff(get = Model::items, set = { items ->
            binding.clientDetailsOptionsList.setListData(
                Sections(SectionsHolder(items, forceBackgroundColor = ForceBackgroundColor.DARK))
            )
        })

        // A non-null stub hides the list and shows the stub, and null does the reverse, so exactly
        // one of the two is visible after each render.
        diff(get = Model::stubViewContent, set = { stubViewContent ->
            if (stubViewContent != null) {
                binding.clientDetailsOptionsList.visibility = View.GONE
                binding.clientDetailsOptionsStubView.apply {
                    visibility = View.VISIBLE
                    content = stubViewContent
                }
            } else {
                binding.clientDetailsOptionsList.visibility = View.VISIBLE
                binding.clientDetailsOptionsStubView.visibility = View.GONE
            }
        })

        diff(get = Model::toolbarData, set = { updateToolbar(it) })

        // The attachment actions go straight to the card viewer passed into the constructor.
        diff(get = Model::attachmentsKit, set = { viewer.updateViewerActions(it) })

        // Because diff fires only on change, repeated renders in EDIT do not scroll again, and
        // leaving EDIT does nothing here.
        diff(get = Model::interactionState, set = {
            if (it == InteractionState.EDIT) scrollToTop() // Наружный список проскроливаем вверх при переходе в состояние редактирования
        })
    }

    /**
     * Кнопка для сохранения изменений настроек отображения.
     * Инициализация отложена т.к. экран может ее и не показывать.
     */
    private val applyButton: SbisRoundButton by lazy {
        SbisRoundButton(fragment.requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            setOnClickListener {
                // Focus is requested on the root before ApplyClicked is dispatched, moving it off
                // whichever child currently holds it.
                binding.root.requestFocus()
                dispatch(Event.ApplyClicked)
            }
        }
    }

    /**
     * Кнопка для перехода в состояние редактирования.
     * Инициализация отложена т.к. экран может ее и не показывать.
     */
    private val editButton: SbisRoundButton by lazy {
        SbisRoundButton(fragment.requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.edit)
            size = SbisRoundButtonSize.S
            // Unlike the apply button's success style, this button uses a custom style whose only
            // tint is the secondary icon color, resolved against the button's own context.
            val iconColor = StyleColor.SECONDARY.getIconColor(context)
            style = SbisButtonCustomStyle(
                0,
                iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(iconColor))
            )
            setOnClickListener {
                dispatch(Event.EditClicked)
            }
        }
    }

    /**
     * Runs once at construction: the list gets floating panel padding and empty-area click
     * handling, and the FAB gets its icon and dispatches FabClicked.
     */
    init {
        binding.clientDetailsOptionsList.apply {
            floatingPanelPadding(true)
            listenClickByEmptyArea()
        }
        binding.clientDetailsOptionsFab.apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.roundPlus)
            setOnClickListener { dispatch(Event.FabClicked) }
        }
    }

    private fun scrollToTop() {
        binding.clientDetailsOptionsList.scrollToPosition(0)
    }

    /**
     * This is called only from the renderer when toolbarData changes. The back click listener is
     * set again on each call, always dispatching BackPressed.
     */
    private fun updateToolbar(data: ToolbarData) {
        binding.clientDetailsOptionsToolbar.apply {
            content = data.content
            showBackButton = data.hasBackButton
            // Each action maps to at most one right-side button. For example, APPLY shows only the
            // lazily built apply button and removes the edit button.
            val actionItem = when (data.action) {
                ToolbarAction.EDIT -> listOf(SbisTopNavigationActionItem.Button(editButton))
                ToolbarAction.APPLY -> listOf(SbisTopNavigationActionItem.Button(applyButton))
                // EMPTY and a null action are treated alike: both clear all right-side actions.
                ToolbarAction.EMPTY, null -> emptyList()
            }
            rightActions = actionItem
            setBackClickListener { dispatch(Event.BackPressed) }
        }
    }

    /**
     * These are ready-made stub contents for Model.stubViewContent. The person stub passes null as
     * the second ImageStubContent argument.
     */
    companion object {

        /**
         * Контент для заглушки о том,
         * что вкладка с информацией о юрлице еще не заполнена
         */
        internal val legalStubNoData = StubViewCase.NO_FILES.getContent()

        /**
         * Контент для заглушки о том,
         * что вкладка с информацией о человеке еще не заполнена пользователем.
         */
        internal val personStubNoData = ImageStubContent(
            StubViewImageType.ETC,
            null,
            R.string.client_details_options_no_data_stub_title
        )
    }
}
