package ru.gardetra.sbis.achievements.feature.publication.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.databinding.AchievementPublicationFragmentBinding
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью экрана публикации достижения.
 *
 * @param binding байнд сгенерированный по верстке [AchievementPublicationFragmentBinding].
 * @param diffBuilder пустой [DiffBuilder], переданный для задания поведения [render], последним параметров передаются апрувную кнопку,
 * созданную ранее.
 */
class PublicationView(
    private val binding: AchievementPublicationFragmentBinding,
    private val diffBuilder: DiffBuilder<Model>.(SbisRoundButton) -> Unit = createDiffBuilder(binding)
) : BaseMviView<Model, Event>() {

    /**
     * Кнопка для публикации достижения.
     */
    private val applyButton: SbisRoundButton = createApplyButton(binding.achievementPublicationToolbar)

    /**
     * This block must stay below applyButton: property initializers and init blocks run in
     * declaration order, so moving it up would pass an uninitialized button to initToolbar.
     */
    init {
        initToolbar(binding.achievementPublicationToolbar, applyButton)
        initListeners(binding)
    }

    /**
     * Рендерер отображения.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // The same applyButton placed in the toolbar is handed to diffBuilder, so render updates
        // reach the visible button.
        diffBuilder(
            applyButton
        )
    }

    /**
     * Завести кнопку, которая будет применять публикацию.
     */
    private fun createApplyButton(topNavigation: SbisTopNavigationView): SbisRoundButton {
        // createDefaultButton is called inside ButtonsFactory's scope; size, style and type are
        // set after it, so they replace its defaults.
        return with(ButtonsFactory) { topNavigation.createDefaultButton(SabyIcon.Icon.yes) }.apply {
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            type = SbisRoundButtonType.Filled
            setOnClickListener { dispatch(Event.ClickApply) }
        }
    }

    /**
     * Задать обработчики событий для чекбоксов и спойлера.
     */
    private fun initListeners(binding: AchievementPublicationFragmentBinding) {
        // Listeners only dispatch events and change no view state themselves.
        binding.achievementPublicationSenderCheckbox.setOnClickListener { dispatch(Event.ClickOnSenderCheckbox) }
        binding.achievementPublicationReceiverCheckbox.setOnClickListener { dispatch(Event.ClickOnReceiverCheckbox) }
        binding.achievementPublicationReceiverDepartmentCheckbox.setOnClickListener {
            dispatch(
                Event.ClickOnDepartmentCheckbox
            )
        }
        binding.achievementPublicationAllowCommentCheckbox.setOnClickListener {
            dispatch(
                Event.ClickOnAllowCommentCheckbox
            )
        }
        binding.achievementPublicationAllowEvaluationCheckbox.setOnClickListener {
            dispatch(
                Event.ClickOnAllowEvaluationCheckbox
            )
        }
        binding.achievementPublicationDepartmentsSpoiler.setOnClickListener {
            dispatch(
                Event.ClickOnDepartmentsSpoiler
            )
        }
    }

    /**
     * Задать поведение для создания модуля topNavigation.
     */
    private fun initToolbar(topNavigation: SbisTopNavigationView, applyButton: SbisRoundButton) {
        topNavigation.apply {
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.achievements_publication_title)
            )
            showBackButton = true
            // The small title is limited to one line.
            smallTitleMaxLines = 1
            // If backBtn is null, no listener is attached and ClickBackBtn is never dispatched
            // from this view.
            backBtn?.setOnClickListener { dispatch(Event.ClickBackBtn) }
            // This replaces any right actions with the single apply button.
            rightActions = listOf(SbisTopNavigationActionItem.Button(applyButton))
        }
    }

    /**
     * Фабрика [PublicationView].
     */
    interface Factory : (View) -> PublicationView
}
