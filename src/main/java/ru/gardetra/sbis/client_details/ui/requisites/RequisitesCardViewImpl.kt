/*
 * Renders the requisites screen model and turns taps into Event values. The renderer compares each
 * new Model with the previous one and touches only the parts that changed: the toolbar when
 * toolbarData differs, the list when items differ. The edit and apply buttons are built on first
 * use and reused afterwards.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.client_details.databinding.ClientDetailsRequisitesFragmentBinding
import ru.gardetra.sbis.client_details.ui.listenClickByEmptyArea
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.client_details.ui.models.ToolbarData
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardView.Event
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardView.Model
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация View экрана редактирования реквизитов.
 */
internal class RequisitesCardViewImpl(
    private val fragment: RequisitesCardFragment,
    private val binding: ClientDetailsRequisitesFragmentBinding,
) : BaseMviView<Model, Event>(), RequisitesCardView {

    /**
     * One adapter serves this view for its whole life. Its items are replaced through reload
     * whenever the model's items change.
     */
    private val adapter = RequisitesCardAdapter()

    /**
     * Created only when the toolbar first asks for the EDIT action. requireContext therefore needs
     * the fragment to be attached by then. The same instance, with its click listener, is reused
     * on every later update.
     */
    private val editButton: SbisRoundButton by lazy {
        SbisRoundButton(context = fragment.requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.edit)
            size = SbisRoundButtonSize.S
            style = SbisButtonCustomStyle(
                0,
                iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(StyleColor.SECONDARY.getIconColor(context))
                )
            )
            setOnClickListener { dispatch(Event.EditClicked) }
        }
    }

    /**
     * Like editButton, it is built once on first APPLY display and then reused.
     */
    private val applyButton: SbisRoundButton by lazy {
        SbisRoundButton(context = fragment.requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            setOnClickListener { dispatch(Event.ApplyClicked) }
        }
    }

    /**
     * The list is wired at construction, before any model is rendered.
     */
    init {
        with(binding.clientDetailsRequisitesList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RequisitesCardViewImpl.adapter

            listenClickByEmptyArea()
        }
    }

    /**
     * On the first render each block runs once. After that, a block runs only when its selected
     * value differs from the previous model.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff({ it.toolbarData }) { updateToolbar(it) }
        diff({ it.items }) { adapter.reload(it) }
    }

    /**
     * Обновление тулбара.
     */
    private fun updateToolbar(data: ToolbarData) {
        with(binding.clientDetailsRequisitesToolbar) {
            content = data.content
            showBackButton = data.hasBackButton
            // A null action gives the same result as EMPTY: no right-side buttons.
            rightItems = (
                when (data.action) {
                    ToolbarAction.EMPTY -> emptyList()
                    ToolbarAction.EDIT -> listOf(editButton)
                    ToolbarAction.APPLY -> listOf(applyButton)
                    null -> emptyList()
                }
            )
            // Read after showBackButton is set, so it reflects the current setting. The listener
            // is set again on every toolbar update, and nothing is dispatched when no back button
            // view exists.
            val button: View? = backBtn
            button?.setOnClickListener { dispatch(Event.BackPressed) }
        }
    }
}
