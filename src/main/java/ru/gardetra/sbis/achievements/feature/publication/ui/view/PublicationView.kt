/*
 * Binds the achievement publication screen layout to an MVI Model and turns user taps into Event
 * dispatches. When the view is built, it creates a filled success-style round apply button, places
 * it in the top navigation and attaches click listeners. Rendering is diff-based: the diffBuilder
 * lambda (createDiffBuilder by default) registers one diff per model field, so each widget is
 * touched only when its selected value changes. The section functions at the bottom of the file
 * each own one block of the screen and are composed in a fixed order.
 */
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
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.utils.setValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вью экрана публикации достижения.
 *
 * @param binding байнд сгенерированный по верстке [AchievementPublicationFragmentBinding].
 * @param diffBuilder пустой [DiffBuilder], переданный для задания поведения [render], последним параметров передаются апрувную кнопку,
 * созданную ранее.
 */
internal class PublicationView(
    private val binding: AchievementPublicationFragmentBinding,
    private val diffBuilder: DiffBuilder<Model>.(SbisRoundButton) -> Unit = createDiffBuilder(binding)
) : BaseMviView<Model, Event>() {

    /**
     * Кнопка для публикации достижения.
     */
    private val applyButton: SbisRoundButton = createApplyButton(binding.achievementPublicationToolbar)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so applyButton
     * already exists here when initToolbar puts it into the toolbar.
     */
    init {
        initToolbar(binding.achievementPublicationToolbar, applyButton)
        initListeners(binding)
    }

    /**
     * Рендерер отображения.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // The diff block runs while renderer is being initialized, so it depends on applyButton
        // being declared above it; moving that property below would pass an uninitialized button.
        diffBuilder(
            applyButton
        )
    }

    /**
     * Завести кнопку, которая будет применять публикацию.
     */
    private fun createApplyButton(topNavigation: SbisTopNavigationView): SbisRoundButton {
        // createDefaultButton is an extension scoped to ButtonsFactory, which is why the call sits
        // inside with(ButtonsFactory); size, style and type are then overridden on the returned
        // button.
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
        // Each listener only dispatches an event. The checkbox values shown afterwards are set by
        // the render diffs from the model's publicationInfo, not here.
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
        // The spoiler only reports the tap. Its text and the department line limit come back
        // through departmentsModel in departmentsDiff.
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
        // Configures the title from a string resource, limits it to one line, enables the back
        // button and makes applyButton the only right-side action.
        topNavigation.apply {
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.achievements_publication_title)
            )
            showBackButton = true
            smallTitleMaxLines = 1
            // backBtn is nullable, so the back listener is attached only if the view exposes a
            // button after showBackButton is set.
            backBtn?.setOnClickListener { dispatch(Event.ClickBackBtn) }
            rightActions = listOf(SbisTopNavigationActionItem.Button(applyButton))
        }
    }

    /**
     * Фабрика [PublicationView].
     */
    fun interface Factory : (View) -> PublicationView
}

/**
 * Builds the default render behaviour by registering every section's diffs in this order; for a
 * model where several fields change, their setters run in the same order.
 */
internal fun createDiffBuilder(
    binding: AchievementPublicationFragmentBinding
): DiffBuilder<Model>.(SbisRoundButton) -> Unit = { applyButton ->
    publishDiff(binding)
    commentDiff(binding)
    estimateDiff(binding)
    senderDiff(binding, applyButton)
    recipientsDiff(binding)
    departmentsDiff(binding)
}

/**
 * Each wall checkbox mirrors one publicationInfo flag. A diff runs on the first render and
 * afterwards only when its selected value differs from the previous model's.
 */
private fun DiffBuilder<Model>.publishDiff(binding: AchievementPublicationFragmentBinding) {
    binding.achievementPublicationSenderCheckbox.also { checkbox ->
        diff(get = { model: Model -> model.publicationInfo.publishSenderWall }) {
            checkbox.setValue(it)
        }
    }
    binding.achievementPublicationReceiverCheckbox.also { checkBox ->
        diff(get = { model: Model -> model.publicationInfo.publishRecipientsWall }) {
            checkBox.setValue(it)
        }
    }
    binding.achievementPublicationReceiverDepartmentCheckbox.also { checkbox ->
        diff(get = { model: Model -> model.publicationInfo.publishDepartmentsWall }) {
            checkbox.setValue(it)
        }
    }
}

/**
 * Value and enabled state are separate diffs, so the checkbox can stay checked while being
 * disabled, or the reverse.
 */
private fun DiffBuilder<Model>.commentDiff(binding: AchievementPublicationFragmentBinding) {
    binding.achievementPublicationAllowCommentCheckbox.also { allowCommentCheckbox ->
        diff(get = { model: Model -> model.publicationInfo.allowComment }) {
            allowCommentCheckbox.setValue(it)
        }
        diff(get = Model::allowCommentIsEnabled) {
            allowCommentCheckbox.isEnabled = it
        }
    }
}

/**
 * Same split as the comment checkbox: the allowEstimate value and allowEstimateIsEnabled are
 * applied independently.
 */
private fun DiffBuilder<Model>.estimateDiff(binding: AchievementPublicationFragmentBinding) {
    binding.achievementPublicationAllowEvaluationCheckbox.also { allowEvaluationCheckbox ->
        diff(get = { model: Model -> model.publicationInfo.allowEstimate }) {
            allowEvaluationCheckbox.setValue(it)
        }
        diff(get = Model::allowEstimateIsEnabled) {
            allowEvaluationCheckbox.isEnabled = it
        }
    }
}

private fun DiffBuilder<Model>.senderDiff(
    binding: AchievementPublicationFragmentBinding,
    applyButton: SbisRoundButton
) {
    // The apply button's state is copied as is from the model whenever it changes.
    diff(get = Model::applyButtonState) {
        applyButton.state = it
    }
    binding.also { binding ->
        diff(get = Model::sender) { sender ->
            val senderVisibility = when (sender) {
                null -> View.GONE
                else -> {
                    binding.achievementPublicationSenderCredentials.text = sender.name
                    binding.achievementPublicationSenderPosition.text = sender.position
                    binding.achievementPublicationSenderPersonView.setData(sender.photoData)
                    View.VISIBLE
                }
            }
            senderBlockIsVisible(binding, senderVisibility)
        }
    }
}

/**
 * One visibility value is applied to four views, including the sender wall checkbox, so that
 * option disappears together with the sender.
 */
private fun senderBlockIsVisible(
    binding: AchievementPublicationFragmentBinding,
    senderVisibility: Int
) {
    binding.achievementPublicationSenderCheckbox.visibility = senderVisibility
    binding.achievementPublicationSenderCredentials.visibility = senderVisibility
    binding.achievementPublicationSenderPosition.visibility = senderVisibility
    binding.achievementPublicationSenderPersonView.visibility = senderVisibility
}

/**
 * The receiver wall checkbox, the photo collage and the single recipient block are driven by three
 * independent fields, so any combination of them can be visible at once.
 */
private fun DiffBuilder<Model>.recipientsDiff(binding: AchievementPublicationFragmentBinding) {
    diff(get = Model::recipientsWallIsVisible) {
        recipientsCheckBoxVisibility(binding, it)
    }
    binding.also { binding ->
        diff(get = Model::collageModel) { collageModel ->
            with(binding.achievementPublicationReceiverPersonCollageView) {
                if (collageModel == null) {
                    visibility = View.GONE
                    // With a null collage the view is only hidden; its previous photos and total
                    // count are left in place.
                    return@diff
                } else {
                    visibility = View.VISIBLE
                    setDataList(collageModel.photos)
                    setTotalCount(collageModel.totalRecipientsCount)
                }
            }
        }
    }
    binding.also { binding ->
        diff(get = Model::singleRecipient) { singleRecipient ->
            singleRecipient?.let {
                changeSingleRecipientVisibility(binding, true)
                with(binding) {
                    achievementPublicationReceiverPersonView.setData(it.photoData)
                    achievementPublicationReceiverCredentials.text = it.name
                    achievementPublicationReceiverPosition.text = it.position
                }
            } ?: changeSingleRecipientVisibility(binding, false)
        }
    }
}

/**
 * true maps to VISIBLE and false to GONE, so a hidden checkbox also gives up its layout space.
 */
private fun recipientsCheckBoxVisibility(
    binding: AchievementPublicationFragmentBinding,
    isVisible: Boolean
) {
    binding.achievementPublicationReceiverCheckbox.visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * The avatar, name and position of the single recipient are always shown or hidden together.
 */
private fun changeSingleRecipientVisibility(
    binding: AchievementPublicationFragmentBinding,
    isVisible: Boolean
) {
    binding.achievementPublicationReceiverPersonView.visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
    binding.achievementPublicationReceiverCredentials.visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
    binding.achievementPublicationReceiverPosition.visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * The department checkbox label is resolved from the title with the root view's context. The
 * department text view is shown only when departments is not empty.
 */
private fun DiffBuilder<Model>.departmentsDiff(binding: AchievementPublicationFragmentBinding) {
    binding.also { binding ->
        diff(get = Model::departmentsModel) { departmentsModel ->
            binding.achievementPublicationReceiverDepartmentCheckbox.content =
                SbisCheckboxContent.TextContent(
                    departmentsModel.title.getString(binding.root.context)
                )
            with(binding.achievementPublicationReceiverDepartmentValue) {
                visibility = when (departmentsModel.departments.isNotEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                text = departmentsModel.departments
                // post moves the spoiler check to a later main-thread message, after this render
                // pass has also applied departmentsMaxLine, so lineCount and the ellipsis are read
                // once the new text and limit are set.
                post {
                    updateSpoilerVisibility(this, binding.achievementPublicationDepartmentsSpoiler)
                }
            }
        }
    }
    // maxLines is registered as its own diff, so a change in departmentsMaxLine alone updates the
    // limit without resetting the text.
    binding.also { binding ->
        diff(get = { model: Model -> model.departmentsModel.departmentsMaxLine }) { departmentsMaxLine ->
            binding.achievementPublicationReceiverDepartmentValue.maxLines = departmentsMaxLine
        }
    }
    // The spoiler label is resolved into a string from the current context each time spoilerText
    // changes.
    binding.also { binding ->
        diff(get = { model: Model -> model.departmentsModel.spoilerText }) { spoilerText ->
            binding.achievementPublicationDepartmentsSpoiler.text =
                spoilerText.getString(binding.root.context)
        }
    }
}

/**
 * Обновляет видимость спойлера
 * @param textView поле текста, по числу строк и многоточию в последней строке которого определяется видимость спойлера
 * @param spoiler поле спойлера, видимостью которого регулируем
 */
private fun updateSpoilerVisibility(
    textView: SbisTextView,
    spoiler: SbisTextView
) {
    // The lineCount > 0 guard keeps lineCount - 1 from becoming -1 for an empty layout. Only the
    // last line is checked for ellipsis.
    val hasEllipsis = textView.lineCount > 0 &&
            textView.layout.getEllipsisCount(textView.lineCount - 1) > 0
    // For example, 2 lines with no ellipsis give GONE, 3 lines with an ellipsis in the last line
    // give VISIBLE, and 4 lines give VISIBLE whether or not there is an ellipsis.
    spoiler.visibility = if (textView.lineCount <= 3 && !hasEllipsis) View.GONE else View.VISIBLE
}
