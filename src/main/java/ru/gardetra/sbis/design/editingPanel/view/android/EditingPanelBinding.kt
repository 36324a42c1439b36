/*
 * Builds the title editing panel in code rather than from XML. A NestedScrollView root holds one
 * ConstraintLayout containing the top navigation header, a multiline input, a round confirm button
 * and a cancel link button. All child views are created as properties before the init block runs.
 * Init adds them to the container, tags the root with this binding and then applies a
 * ConstraintSet. inflate creates a binding from a LayoutInflater's context, and bind later
 * recovers that same instance from any root carrying the tag.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.editingPanel.util.EditingPanelStyleHolder
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Биндинг для панели редактирования view (панель для редактирования заголовка)
 */
internal class EditingPanelBinding private constructor(
    val root: NestedScrollView,
    val styleHolder: EditingPanelStyleHolder
) {

     /**
      * The only direct child of the scroll view; its bottom padding uses the same styleHolder
      * value as the input's horizontal margins and the confirm button's end margin.
      */
     private val mainContainer: ConstraintLayout = ConstraintLayout(root.context).apply {
        setBottomPadding(styleHolder.rootContainerPaddings)
     }

    /**
     * Top navigation view, который отображает заголовок панели редактирования.
     */
    val topNav: SbisTopNavigationView = SbisTopNavigationView(root.context).apply {
        // ConstraintSet addresses views only by id, so every child needs a fixed id before the
        // connect calls in init.
        id = R.id.editing_panel_title
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // POPUP mode and a transparent background let the header show the panel's own background
        // rather than filling it.
        mode = SbisTopNavigationMode.POPUP
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Multiline input field для ввода нового значения заголовка
     * пользователем.
     */
    val inputView: MultilineInputView = MultilineInputView(root.context).apply {
        id = R.id.editing_panel_input_view
        valueSize = styleHolder.inputViewTextSize
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // With WRAP_CONTENT, constrainedHeight makes the input's height respect its top and
            // bottom constraints, so long text cannot grow past the space between the header and
            // the confirm button.
            constrainedHeight = true
        }
        showPlaceholderAsTitle = false
        isAccent = false
    }

    /**
     * [SbisRoundButton] с галочкой - "подтвердить".
     */
    val successBtn: SbisRoundButton = SbisRoundButton(root.context).apply {
        id = R.id.editing_panel_success_btn
        // Each view gets its own fresh LayoutParams instance from the helper; one shared instance
        // would tie the views' params together.
        layoutParams = generateWrapContentLayoutParams()
        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        size = SbisRoundButtonSize.M
        style = successButtonStyle
    }

    /**
     * [SbisLinkButton] вью для кнопки "отменить".
     */
    val cancelBtn: SbisLinkButton = SbisLinkButton(root.context).apply {
        id = R.id.editing_panel_cancel_btn
        layoutParams = generateWrapContentLayoutParams()
        style = unaccentedButtonStyle
        size = SbisLinkButtonSize.M
        // The cancel button carries only a text title, read from resources through the root's
        // context, and no icon.
        model = SbisButtonModel(
            title = SbisButtonTitle(root.context.getText(R.string.editing_panel_cancel_btn_text))
        )
    }


    /**
     * Returns a new WRAP_CONTENT×WRAP_CONTENT params object on every call, which is why both
     * buttons call it separately.
     */
    private fun generateWrapContentLayoutParams() = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Property initializers above run before this block in declaration order, so all four children
     * already exist here.
     */
    init {
        root.addView(mainContainer)
        // Stores this binding on the root under a fixed key so bind can find it from the view
        // alone.
        root.setTag(R.id.editing_panel_root, this)
        // Children must be added before the ConstraintSet is cloned, because clone reads
        // constraints only from views already in the container.
        mainContainer.apply {
            addView(topNav)
            addView(inputView)
            addView(successBtn)
            addView(cancelBtn)
        }

        //Создаем компоновку (constraint layout)
        ConstraintSet().run {
            // Клонируем текущие настройки
            clone(mainContainer)

            // Настройка расположения компонентов вью
            placeTopNav(this)
            placeInputView(this)
            placeSuccessBtnView(this)
            placeCancelBtnView(this)
            // Must come after every connect call, since applyTo writes the collected constraints
            // onto the container's children at once.
            applyTo(mainContainer)
        }
    }

    /**
     * Задаем компоновку для компонента topNavigation view.
     */
    private fun placeTopNav(constraintSet: ConstraintSet) = with(constraintSet) {
        // Pinning both start and end to the parent together with MATCH_PARENT width makes the
        // header span the full width at the top.
        connect(topNav.id, START, PARENT_ID, START)
        connect(topNav.id, TOP, PARENT_ID, TOP)
        connect(topNav.id, END, PARENT_ID, END)
    }

    /**
     * Задаем компоновку для компонента input view.
     */
    private fun placeInputView(constraintSet: ConstraintSet) = with(constraintSet) {
        // Side margins reuse rootContainerPaddings, so the input lines up with the confirm
        // button's end margin.
        connect(inputView.id, START, PARENT_ID, START, styleHolder.rootContainerPaddings)
        connect(inputView.id, TOP, topNav.id, BOTTOM, styleHolder.inputViewTopMargin)
        connect(inputView.id, END, PARENT_ID, END, styleHolder.rootContainerPaddings)
        // Because the confirm button also links its top to this view's bottom, the two form a
        // vertical chain between the header and the container bottom.
        connect(inputView.id, BOTTOM, successBtn.id, TOP)
    }

    /**
     * Задаем компоновку для компонента success button view.
     */
    private fun placeSuccessBtnView(constraintSet: ConstraintSet) = with(constraintSet) {
        // The gap between the input and the confirm button comes from this margin alone; the
        // input's own bottom link carries no margin.
        connect(
            successBtn.id,
            TOP,
            inputView.id,
            BOTTOM,
            styleHolder.successBtnTopMarginDefault
        )
        connect(successBtn.id, END, PARENT_ID, END, styleHolder.rootContainerPaddings)
        // Anchors the bottom of the chain, so the container's bottom padding lies directly below
        // the confirm button.
        connect(successBtn.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    /**
     * Задаем компоновку для компонента cancel button view.
     */
    private fun placeCancelBtnView(constraintSet: ConstraintSet) = with(constraintSet) {
        // Linking both top and bottom to the confirm button centers the cancel button vertically
        // on it whatever their heights differ by.
        connect(cancelBtn.id, TOP, successBtn.id, TOP)
        connect(cancelBtn.id, BOTTOM, successBtn.id, BOTTOM)
        // Places the cancel button to the left of the confirm button in LTR layout, separated by
        // cancelBtnEndMargin; it has no start constraint, so it hugs the confirm button.
        connect(cancelBtn.id, END, successBtn.id, START, styleHolder.cancelBtnEndMargin)
    }

    /**
     * Both factory paths share the tag key: inflate creates and tags a new binding, bind only
     * reads the tag and throws IllegalArgumentException when it is missing or holds another type.
     */
    companion object {
        /**
         * Создаем экземпляр класс [EditingPanelBinding]
         */
        fun inflate(
            inflater: LayoutInflater,
        ): EditingPanelBinding = EditingPanelBinding(
            styleHolder = EditingPanelStyleHolder(inflater.context),
            root = NestedScrollView(inflater.context)
        )

        /**
         * Поиск биндинга созданного вью.
         * @param root вью который содержит [EditingPanelBinding]
         * @return [EditingPanelBinding] который прикреплен к вью.
         * @throws IllegalArgumentException при отсутствии [EditingPanelBinding]
         * у переданного вью.
         */
        fun bind(
            root: View,
        ) = requireNotNull(
            value = root.getTag(R.id.editing_panel_root) as? EditingPanelBinding,
            lazyMessage = { "EditingPanelBinding was not found for this root view $root" }
        )
    }
}
