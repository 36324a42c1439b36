/*
 * Sets up a top navigation view for a details screen: it applies the content, shows the back
 * button and routes its clicks through dispatchBackClick. The private constructor does that shared
 * setup. The two public constructors then place right-side buttons: either a menu button alone, or
 * a menu button plus an apply button that starts hidden. The created buttons are kept in
 * menuButton and applyButton, and the visibility setters show or hide them by toggling each
 * button's parent container.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Хелпер предоставляет возможность редактирования [SbisTopNavigationView]:
 *  - меняет левую кнопку (на "назад");
 *  - хранит кнопку меню, и предоставляет возможность отрисовать кнопку меню;
 *  - хранит кнопку подтверждения для создания/редактирования, и предоставляет возможность отрисовать кнопку.
 */
class DetailsTopViewHelper private constructor(
    val topNavigationView: SbisTopNavigationView,
    topNavigationContent: SbisTopNavigationContent,
    backButtonClick: () -> Unit = {}
) {

    // Holding the dispatcher in the companion with @JvmStatic lets Java code call it without an
    // instance. Only the lambda is invoked.
    companion object {

        /**
         * Вызывает [backButtonClick] при вызове колбека нажатия.
         */
        @JvmStatic
        fun dispatchBackClick(backButtonClick: () -> Unit, v: View) {
            backButtonClick.invoke()
        }
    }
    // Generics are erased, so at runtime only the outer class is checked. Casting a List to
    // MutableList passes because both map to java.util.List.
    private inline fun <reified T> Any?.castTo() = this as T

    // Кнопка меню
    var menuButton: SbisButton? = null

    // Кнопка подтверждения
    var applyButton: SbisRoundButton? = null

    // This block runs before either secondary constructor body, so content and the back button
    // exist before the right items are set. If getBackBtn returns null, no back listener is
    // attached.
    init {
        topNavigationView.setContent(topNavigationContent);
        topNavigationView.setShowBackButton(true)
        topNavigationView.getBackBtn()?.setOnClickListener { v -> dispatchBackClick(backButtonClick, v) }
    }

    /**
     * @param menuButtonClick лямбда - обработчик нажатий на кнопку меню
     */
    constructor(
        topNavigationView: SbisTopNavigationView,
        content: SbisTopNavigationContent = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value("")),
        backButtonClick: () -> Unit = {},
        menuButtonClick: (SbisButton) -> Unit
    ) : this(topNavigationView, content, backButtonClick) {

        // The right side gets a one-item list holding only the menu button.
        menuButton = createMenuButton(topNavigationView.getCurrContext(), menuButtonClick).also {
            topNavigationView.setRightItems(listOf(it).castTo<MutableList<SbisButton>>())
        }
    }

    /**
     * @param menuButtonClick лямбда - обработчик нажатий на кнопку меню
     * @param applyButtonClick лямбда - обработчик нажатия на кнопку подтверждения
     */
    constructor(
        topNavigationView: SbisTopNavigationView,
        content: SbisTopNavigationContent = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value("")),
        backButtonClick: () -> Unit = {},
        menuButtonClick: (SbisButton) -> Unit = {},
        applyButtonClick: (SbisRoundButton) -> Unit
    ) : this(topNavigationView, content, backButtonClick) {

        // The order matters here. Both buttons are created, then attached with the menu button
        // first. Only after that is the apply button hidden, because hiding acts on its parent,
        // and a button has no parent until it is attached.
        val menuBtn = createMenuButton(topNavigationView.getCurrContext(), menuButtonClick)
        menuButton = menuBtn
        applyButton = createApplyButton(topNavigationView.getCurrContext(), applyButtonClick)
        topNavigationView.setRightItems(listOf(menuBtn, applyButton!!))

        setApplyButtonVisibility(false)
    }

    /**
     * Создать кнопку подтверждения производимого действия.
     */
    private fun createApplyButton(
        context: Context,
        applyButtonClick: (SbisRoundButton) -> Unit
    ) = SbisRoundButton(context).apply {
        // Size S, the success style and the "yes" icon are fixed. The click handler receives the
        // button itself.
        icon = SbisButtonTextIcon(icon = SabyIcon.Icon.yes)
        size = SbisRoundButtonSize.S
        style = successButtonStyle
        setOnClickListener { applyButtonClick(this) }
    }

    /**
     * Создать кнопку меню с иконкой настроек.
     */
    private fun createMenuButton(
        context: Context,
        menuButtonClick: (SbisButton) -> Unit
    ) = SbisButton(context).apply {
        // model.copy keeps every other field of the default model and replaces only the icon,
        // background and click handler. The icon colour is read from the theme attribute once,
        // when the button is created.
        model = model.copy(
            iconButton = SbisButtonTextIcon(
                icon = SabyIcon.Icon.settingsNew,
                size = SbisButtonIconSize.X2L,
                iconStyle = SbisButtonIconStyle(
                    iconColor = ColorStateList.valueOf(
                        ThemeUtil.getThemeColorInt(
                            context,
                            R.attr.iconColor
                        )
                    )
                )
            ),
            background = SbisButtonBackground.Transparent,
            onClick = menuButtonClick
        )
    }

    /**
     * Задать видимость родительского контейнера элемента верхней панели в зависимости от параметра.
     */
    private fun setTopViewItemVisibility(topView: View?, isVisible: Boolean) {
        (topView?.parent as? View)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Переключить видимость кнопки применения изменений/добавления документа/наименования.
     */
    fun setApplyButtonVisibility(isVisible: Boolean) {
        // The button's parent container is switched between VISIBLE and GONE, so a hidden button
        // takes no space. Nothing changes if the button is null or its parent is not a View.
        setTopViewItemVisibility(applyButton, isVisible)
    }

    /**
     * Переключить видимость кнопки меню.
     */
    fun setMenuButtonVisibility(isVisible: Boolean) {
        // This takes the same path as setApplyButtonVisibility. For example, false sets the menu
        // button's container to GONE, and true sets it back to VISIBLE.
        setTopViewItemVisibility(menuButton, isVisible)
    }
}
