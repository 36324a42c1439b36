/*
 * Drives the collapsing header of the conversation information screen by turning the AppBarLayout
 * scroll offset into MotionLayout progress and toolbar alpha. Progress in the transition that
 * starts from the expanded personal state goes to ConversationInformationMotionNameHelper, which
 * resizes the name; its measured heights in turn feed the height and collapsed-margin calculation
 * here. The owner calls onUpdateGroupState, onToolbarStateChanged, onSearchActive and
 * updatePersonNameConstraintByText as screen state changes. isGroupConversation and toolbarHeight
 * are shared between those calls and the listeners registered in init, so a height recalculation
 * uses whichever values were stored last.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.motion_layout

import android.content.Context
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.abs
import kotlin.math.min
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationInformationBinding
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.applyHeight

/**
 * Управляет анимацией шапки экрана информации о переписке через MotionLayout.
 */
internal class ConversationInformationMotionLayoutManager(
    private val binding: CommunicatorFragmentConversationInformationBinding,
    private val dispatch: (ConversationInformationView.Event) -> Unit
) {

    private val context: Context
        get() = binding.root.context

    private val motionLayout: MotionLayout
        get() = binding.communicatorFilesConversationInformationMotionLayout

    private val toolbar: SbisTopNavigationView
        get() = binding.communicatorFilesConversationInformationToolbar

    private var isGroupConversation = false

    /**
     * Its expanded name height is part of the personal layout height, and its collapsed and
     * expanded sizes shape the person name constraints.
     */
    private val personNameHelper = ConversationInformationMotionNameHelper(binding.communicatorFilesConversationInformationPersonName)

    // Высота блока основных кнопок.
    private val mainButtonsHeight = InlineHeight.XL.getDimenPx(context) + Offset.M.getDimenPx(context)

    /**
     * Last nonzero measured toolbar height; it is 0 until the first layout pass, so a
     * recalculation before that leaves the toolbar out of the height.
     */
    private var toolbarHeight = 0

    /**
     * Previous toolbar state, kept so onToolbarStateChanged can tell when EDITING has just ended.
     */
    private var lastState: ConversationInformationToolbarState = ConversationInformationToolbarState.DEFAULT
    
    init {
        // Прогресс motionLayout задаём вручную по смещению AppBarLayout.
        binding.communicatorConversationInformationAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

            // A scroll range of 0 would make the division above give NaN, so progress is applied
            // only for a nonzero range; for example, offset -150 with range 300 gives progress
            // 0.5.
            if (appBarLayout.totalScrollRange != 0) {
                motionLayout.progress = seekPosition

                updateToolbarAlphaByProgress(seekPosition)
            }
        }

        // Обработка прогресса для анимации названия переписки в зависимости от сворачивания экрана.
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Only a transition starting from the expanded personal state resizes the name;
                // group transitions leave its text size and typeface unchanged.
                if (startId == R.id.communicator_files_conversation_information_expanded_personal_state) {
                    // при сворачивании текст уменьшается, при разворачивании увеличивается.
                    personNameHelper.onProgressChanged(progress)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.communicator_files_conversation_information_expanded_personal_state &&
                    toolbar.content == SbisTopNavigationContent.SearchInput) {
                    dispatch(ConversationInformationView.Event.Search.Close)
                }

                // Title editing is cancelled after every completed transition, whichever state it
                // ends in.
                if (toolbar.isEditingEnabled) {
                    dispatch(ConversationInformationView.Event.EditTitle.Cancel)
                }
            }
        })

        toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val newHeight = toolbar.height

            // пересчитываем только при изменении высоты тулбара на ненулевую.
            if (newHeight != toolbarHeight && newHeight > 0) {
                toolbarHeight = newHeight

                // Uses the stored group flag, so a toolbar resize before onUpdateGroupState
                // computes the personal layout, because the flag starts as false.
                applyNewMotionLayoutHeight(isGroupConversation)
            }
        }
    }

    /**
     * Пересчёт высоты и констрейнтов для motionLayout.
     */
    private fun applyNewMotionLayoutHeight(isGroupConversation: Boolean) {
        // считаем высоту разметки.
        var minHeight: Int
        var margin: Int
        // A group layout needs the toolbar plus the main buttons; a personal layout also adds the
        // XL avatar size and the expanded name height.
        if (isGroupConversation) {
            minHeight = toolbarHeight + mainButtonsHeight
            margin = Offset.S.getDimenPx(context)
        } else {
            minHeight = toolbarHeight + ImageSize.XL.getDimenPx(context) + personNameHelper.getExpandedHeight() + mainButtonsHeight
            margin = Offset.XS.getDimenPx(context)
        }
        // Example for a group: toolbar 56, buttons 60 and margin 4 give a height of 120.
        minHeight += margin

        motionLayout.applyHeight(minHeight)

        // Определяем свёрнутый констрейнт для текущего типа переписки.
        val collapsedSet = if (isGroupConversation) {
            motionLayout.getConstraintSet(R.id.communicator_files_conversation_information_collapsed_group_state)
        } else {
            motionLayout.getConstraintSet(R.id.communicator_files_conversation_information_collapsed_personal_state)
        } ?: return

        // margin is reused here: it becomes the gap between the computed height and
        // motionLayout.minHeight, and that gap is the collapsed toolbar's top margin.
        margin = minHeight - motionLayout.minHeight

        collapsedSet.setMargin(
            R.id.communicator_files_conversation_information_toolbar,
            ConstraintSet.TOP,
            margin
        )

        // The edited set only takes effect once it is written back with setConstraintSet.
        motionLayout.setConstraintSet(collapsedSet)
    }

    /**
     * Изменение прозрачности элементов тулбара в зависимости от прогресса.
     */
    private fun updateToolbarAlphaByProgress(progress: Float) {
        // In group mode the right buttons fade in as the header collapses, unless editing is on,
        // which keeps the alpha of 1 set in onToolbarStateChanged. In personal mode the title and
        // right buttons fade out. For example, progress 0.25 gives alpha 0.25 for a group and 0.75
        // for personal.
        if (isGroupConversation) {
            if (!toolbar.isEditingEnabled) {
                toolbar.rightBtnContainer?.apply { alpha = progress }
            }
        } else {
            val reverseProgress = 1 - progress

            toolbar.titleView?.apply { alpha = reverseProgress }
            toolbar.rightBtnContainer?.apply { alpha = reverseProgress }
        }
    }

    fun onSearchActive(isActive: Boolean) {
        // Only the collapsed personal set is changed, so the expanded and group states keep these
        // views visible; if that set is absent nothing changes.
        val collapsedConstraintSet = motionLayout.getConstraintSet(R.id.communicator_files_conversation_information_collapsed_personal_state) ?: return

        val alpha = if (isActive) {
            0f
        } else {
            1f
        }

        with(collapsedConstraintSet) {
            setAlpha(R.id.communicator_files_conversation_information_person_name, alpha)
            setAlpha(R.id.communicator_files_conversation_information_person_view, alpha)
            setAlpha(R.id.communicator_files_conversation_information_search_toolbar_btn, alpha)
        }

        motionLayout.setConstraintSet(collapsedConstraintSet)
    }

    /**
     * Обработка смены состояния тулбара.
     */
    fun onToolbarStateChanged(state: ConversationInformationToolbarState) {
        if (state == ConversationInformationToolbarState.EDITING) {
            // Entering EDITING makes the right buttons fully opaque, whatever alpha the scroll
            // progress had given them.
            toolbar.rightBtnContainer?.apply { alpha = 1f }
        } else if (state != ConversationInformationToolbarState.EDITING && lastState == ConversationInformationToolbarState.EDITING) {
            // Возвращаем исходные размеры разметки после выхода из редактирования.
            applyNewMotionLayoutHeight(isGroupConversation)
        }

        // Во время редактирования кнопка поиска недоступна.
        binding.communicatorFilesConversationInformationSearchToolbarBtn.apply {
            val isAvailable = state != ConversationInformationToolbarState.EDITING

            isEnabled = isAvailable
            isClickable = isAvailable
        }

        // Saved after the search button update so the next call can detect the change from EDITING
        // to another state.
        lastState = state
    }

    /**
     * Подготовка анимации для двух типов диалогов.
     */
    fun onUpdateGroupState(isGroup: Boolean) {
        isGroupConversation = isGroup

        // The current state id tells which transition is active. The transition and height are
        // switched only when the conversation type differs from it, and if the id matches none of
        // the four states, only the flag is stored.
        val isOneToTwoExpand = motionLayout.currentState == R.id.communicator_files_conversation_information_expanded_personal_state ||
                motionLayout.currentState == R.id.communicator_files_conversation_information_collapsed_personal_state

        val isGroupExpand = motionLayout.currentState == R.id.communicator_files_conversation_information_expanded_group_state ||
                motionLayout.currentState == R.id.communicator_files_conversation_information_collapsed_group_state

        if (isGroupConversation && isOneToTwoExpand) {
            motionLayout.setTransition(R.id.communicator_files_conversation_information_group_transition)
            applyNewMotionLayoutHeight(isGroupConversation)
        } else if (!isGroupConversation && isGroupExpand) {
            motionLayout.setTransition(R.id.communicator_files_conversation_information_personal_transition)
            applyNewMotionLayoutHeight(isGroupConversation)
        }
    }

    /**
     * Рассчитываем высоту и ширину в соответствии с переданным текстом для правильной анимации.
     */
    fun updatePersonNameConstraintByText(text: String) {
        val collapsedConstraintSet = motionLayout.getConstraintSet(R.id.communicator_files_conversation_information_collapsed_personal_state) ?: return

        // The collapsed height depends only on the font, not on the text; a missing collapsed set
        // returns early and skips the expanded update too.
        collapsedConstraintSet.constrainHeight(R.id.communicator_files_conversation_information_person_name, personNameHelper.getCollapsedHeight())

        motionLayout.setConstraintSet(collapsedConstraintSet)

        val expandedConstraintSet = motionLayout.getConstraintSet(R.id.communicator_files_conversation_information_expanded_personal_state) ?: return

        // Example: text measuring 500 px plus 32 px of padding on a 1080 px wide screen gives a
        // width of 532.
        val width = min(context.resources.displayMetrics.widthPixels, personNameHelper.getExpandedTextWidth(text))

        expandedConstraintSet.constrainWidth(R.id.communicator_files_conversation_information_person_name, width)
        expandedConstraintSet.constrainHeight(R.id.communicator_files_conversation_information_person_name, personNameHelper.getExpandedHeight())

        motionLayout.setConstraintSet(expandedConstraintSet)
    }
}
