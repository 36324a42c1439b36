/*
 * Renders a Model for a notification interval picker: a popup top navigation header with an
 * "anytime" text button and a round accept button, above a single-selection chips list. Model
 * changes go through the diff renderer built by binding.diffCommands, which updates the chips
 * using eventsDispatcher and sets the visibility of both header buttons from HeaderState. Button
 * clicks and chip selections become Event values sent through BaseMviView.dispatch. The init block
 * runs after the field initializers. It points eventsDispatcher at this view and configures the
 * header, and the header's right actions force both lazy buttons to be built. render emits
 * ContentLoaded before diffing whenever the chips list is still empty and the model has intervals.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout.LayoutParams
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.chips.models.SbisChipsStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsViewMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalView.Event
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalView.Model
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление для экрана выбора интервала напоминаний.
 */
internal class NotifyIntervalViewImpl(
    private val binding: NotificationSettingsNotifyIntervalContentBinding,
    @StringRes private val titleRes: Int
) : BaseMviView<Model, Event>(), NotifyIntervalView {

    /**
     * Диспетчер событий.
     */
    private val eventsDispatcher: ViewEventsDispatcher<Model, Event> = ViewEventsDispatcher()

    /**
     * Кнопка выбора любого времени.
     */
    private val anytimeButton: SbisButton by lazy {
        // Built on first access, which normally happens in init when the header's rightActions are
        // set, so the same instance is the one the header shows and the one diffCommands hides or
        // shows.
        createAnytimeButton(binding.root.context)
    }

    /**
     * Кнопка "Применить".
     */
    private val acceptButton: SbisRoundButton by lazy {
        createAcceptButton(binding.root.context)
    }

    /**
     * Команды применения изменений модели к отображению.
     */
    private val diffCommands: DiffBuilder<Model>.() -> Unit =
        binding.diffCommands(binding.notifyIntervalsView, eventsDispatcher) { state: NotifyIntervalView.HeaderState ->
            anytimeButton.visibility = if (state.needShowAnytimeButton) View.VISIBLE else View.GONE
            // GONE rather than INVISIBLE, so a hidden button takes no room in the header's action
            // row.
            acceptButton.visibility = if (state.needShowAcceptButton) View.VISIBLE else View.GONE
        }

    /**
     * Рендер изменений отрображения.
     */
    override val renderer: ViewRenderer<Model> = diff { this.diffCommands() }

    /**
     * Until this assignment, eventsDispatcher.dispatch returns null and drops the event, because
     * it calls through a null-safe dispatcher reference.
     */
    init {
        eventsDispatcher.dispatcher = this

        // This call touches anytimeButton and acceptButton, so both buttons are created here with
        // binding.root.context.
        binding.notifyIntervalHeader.configure()
        binding.notifyIntervalsView.configure()
    }

    /**
     * Конфигурирует [SbisTopNavigationView].
     */
    private fun SbisTopNavigationView.configure() {
        content = SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Res(titleRes)
        )
        showBackButton = false
        // Actions are listed in this order, so the anytime button comes before the accept button.
        rightActions = listOf(
            SbisTopNavigationActionItem.Button(
                button = anytimeButton
            ),
            SbisTopNavigationActionItem.Button(
                button = acceptButton
            )
        )

        mode = SbisTopNavigationMode.POPUP
        isDividerVisible = true
        // Theme colors are resolved once from the view's current context and are not re-read by
        // later renders.
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        setTitleColor(SbisColor.Int(TextColor.DEFAULT.getValue(context)))
    }

    /**
     * Создает layout params вью с центрированием по вертикали.
     */
    private fun configureLayoutParams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        applyConfigure: LayoutParams.() -> Unit = {}
    ): LayoutParams {
        return LayoutParams(width, height).apply {
            // Gravity is set before applyConfigure runs, so a caller's block can still override
            // it, and width and height default to WRAP_CONTENT.
            gravity = Gravity.CENTER_VERTICAL
            applyConfigure()
        }
    }

    /**
     * Создает кнопку применения выбора.
     */
    private fun createAcceptButton(context: Context): SbisRoundButton {
        return SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            layoutParams = configureLayoutParams {
                // Offset.M is converted to pixels for this context and spaces the button from the
                // action to its left.
                leftMargin = Offset.M.getDimenPx(context)
            }
            // The click goes straight to BaseMviView.dispatch rather than through
            // eventsDispatcher.
            setOnClickListener { dispatch(Event.AcceptButtonClick) }
        }
    }

    /**
     * Создает кнопку выбора любого времени.
     */
    private fun createAnytimeButton(context: Context): SbisButton {
        return SbisButton(context).apply {
            size = SbisButtonSize.XS
            style = paleButtonStyle
            setBackgroundType(SbisButtonBackground.Contrast)
            model = SbisButtonModel(
                title = SbisButtonTitle(
                    text = context.getString(R.string.notification_settings_notify_interval_anytime_button_text)
                )
            )
            layoutParams = configureLayoutParams {
                leftMargin = Offset.M.getDimenPx(context)
            }
            setOnClickListener { dispatch(Event.AnytimeButtonClick) }
        }
    }

    override fun render(model: Model) {
        // The check runs before super.render, so it sees the chips as they were before this model
        // is applied. A first model with intervals and an empty list triggers ContentLoaded. Once
        // the diff has filled items, later models with intervals no longer trigger it.
        if (binding.notifyIntervalsView.items.isEmpty() && model.isNotEmptyIntervals()) {
            dispatch(Event.ContentLoaded)
        }

        // BaseMviView passes the model to renderer, and the diff wrapper runs only the commands
        // whose watched values changed since the previous model.
        super.render(model)
    }

    /**
     * Конфигурирует [SbisChipsView].
     */
    private fun SbisChipsView.configure() {
        // With single selection and no empty selection allowed, exactly one chip stays chosen once
        // any chip is selected.
        configuration = SbisChipsConfiguration(
            selectionMode = SbisChipsSelectionMode.Single,
            allowEmptySelection = false,
            style = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.PRIMARY),
            viewMode = SbisChipsViewMode.FILLED,
        )
        selectionDelegate =
            object : SbisChipsSelectionDelegate {
                override fun onDeselect(id: Int) {}
                // The chip id is used as an index into NotifyIntervalType.entries, so id 0 maps to
                // the first declared entry. getOrNull drops ids outside the range, and for those
                // no event is sent.
                override fun onSelect(id: Int) {
                    NotifyIntervalType.entries.getOrNull(id)?.let {
                        dispatch(Event.NotifyTypeClick(it))
                    }
                }

                override fun onChange(selectedItems: List<Int>) {}
            }
    }
}
