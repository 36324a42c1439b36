/*
 * Builds and controls a floating panel with a "more" round button and a "create" round button. The
 * secondary constructor creates the panel with both buttons and fixed ids; lazy lookups find them
 * by those ids on first use. Assigning moreButtonMenu shows or hides the "more" button and wires
 * its click. A click builds an SbisMenu from the menu model, shows it anchored to the button, and
 * rotates the button forward. Closing the menu rotates it back, and onAnimation swaps the icon at
 * those animation points.
 */
package ru.gardetra.sbis.tasks.registry.actions

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.R.attr
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.sabyfonts.SabyIcon.Icon

/**
 * Обертка над представлением плавающей кнопки действий для управления ее видом.
 */
internal class ActionButtons private constructor(private val view: SbisFloatingButtonPanel) {

    /**
     * Resolved lazily by id from the panel built in the secondary constructor. The !! throws if
     * that child is missing, so the id must stay in sync with the constructor.
     */
    private val moreButton: SbisRoundButton by lazy {
        view.findViewById<SbisRoundButton>(R.id.tasks_registry_actions_buttons_more)!!
    }

    private val createButton: SbisRoundButton by lazy {
        view.findViewById<SbisRoundButton>(R.id.tasks_registry_actions_buttons_create)!!
    }

    /**
     * The default model is stored without running this setter, which matches the button being
     * created GONE. Later assignments act only when the new value differs from the old one by
     * equals. An empty model hides the button and clears its listener; a non-empty model shows it
     * and opens the menu on click. Example: assigning an equal model twice leaves the visibility
     * and listener untouched the second time.
     */
    var moreButtonMenu: ActionButtonsMoreMenu = ActionButtonsMoreMenu()
        set(value) {
            val old = field
            field = value
            if (value != old) {
                val onClick: View.OnClickListener?
                val visibility: Int
                when {
                    value.isEmpty -> {
                        visibility = View.GONE
                        onClick = null
                    }
                    else -> {
                        visibility = View.VISIBLE
                        onClick = View.OnClickListener { onMoreClick() }
                    }
                }
                moreButton.visibility = visibility
                moreButton.setOnClickListener(onClick)
            }
        }

    /**
     * Passes straight through to the create button's visibility, taking and returning the View
     * visibility constants.
     */
    var createButtonVisibility: Int
        get() = createButton.visibility
        set(value) {
            createButton.visibility = value
        }

    private val context: Context
        get() = view.context

    val rootView: View
        get() = view

    fun setCreateButtonClickListener(listener: View.OnClickListener?) {
        createButton.setOnClickListener(listener)
    }

    /**
     * Forward (true) shows the round-plus icon in the contrast colour, used while the menu is
     * open. Back (false) restores the swipe-menu icon in the normal icon colour. It is called at
     * the start of the forward rotation and the end of the back rotation in onMoreClick.
     */
    internal fun onAnimation(isForwardOrBack: Boolean) {
        val icon = if (isForwardOrBack) Icon.roundPlus else Icon.swipeMenu
        val colorAttr =
            if (isForwardOrBack) attr.contrastIconColor
            else attr.iconColor
        moreButton.icon = SbisButtonTextIcon(
            icon = icon,
            style = SbisButtonIconStyle(
                ColorStateList.valueOf(SbisColor.Attr(colorAttr).getColor(context))
            )
        )
    }

    /**
     * Needs the child fragment manager of the fragment that hosts the panel to show the menu, and
     * returns early without showing anything when no hosting fragment is found.
     */
    private fun onMoreClick() {
        val fragmentManager = try {
            FragmentManager.findFragment<Fragment>(view).childFragmentManager
        } catch (e: IllegalStateException) {
            return // Случается если вид отвязан от фрагмента
        }

        // At most one delegation item is built: Share becomes a plain titled item with an icon,
        // and Cancel becomes a custom row showing the person and the unshare title. Both use the
        // delegation's own action as the handler.
        val delegateMenuItem = moreButtonMenu.delegation?.let { delegation ->
            when (delegation) {
                is ActionButtonsMoreMenu.Delegation.Share -> {
                    SbisMenuItem(
                        title = context.getString(R.string.tasks_registry_actions_button_share_title),
                        icon = Icon.publish2,
                        handler = delegation.action
                    )
                }
                is ActionButtonsMoreMenu.Delegation.Cancel -> {
                    val personData = delegation.personData
                    CustomViewMenuItem(
                        factory = {
                            createViewForCancelDelegation(it, personData)
                        },
                        handler = delegation.action
                    )
                }
            }
        }

        // Order in the menu is delegation item first, then the process item. listOfNotNull drops
        // whichever is absent, so the menu has zero, one or two entries.
        val menuItems = listOfNotNull(
            delegateMenuItem,
            moreButtonMenu.toProcessAction?.let {
                SbisMenuItem(
                    title = context.getString(R.string.tasks_registry_actions_button_process_title),
                    icon = Icon.yes,
                    handler = it
                )
            }
        )

        val actionsMenu = SbisMenu(menuItems)
        // Both locators anchor to the "more" button: vertically on its TOP side outside the
        // button, offset by the menu margin, and horizontally aligned to its right edge.
        val verticalLocator = AnchorVerticalLocator(
            alignment = VerticalAlignment.TOP,
            innerPosition = false,
            offset = SbisDimen.Res(ru.gardetra.sbis.design.design_menu.R.dimen.design_menu_horizontal_margin)
        ).apply { setAnchorView(moreButton) }
        val horizontalLocator = AnchorHorizontalLocator(
            alignment = HorizontalAlignment.RIGHT
        ).apply { setAnchorView(moreButton) }
        // The icon switches to its "open" look as soon as the forward rotation starts, before the
        // menu appears.
        moreButton.rotateForward(
            onAnimationStart = {
                onAnimation(true)
            }
        )
        actionsMenu.showMenu(
            fragmentManager = fragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            dimType = DimType.SHADOW
        )
        // Registered after showMenu. On close, the button rotates back and restores the swipe-menu
        // icon only once that animation ends.
        actionsMenu.addCloseListener {
            moreButton.rotateBack(
                onAnimationEnd = {
                    onAnimation(false)
                }
            )
        }
    }

    /**
     * Builds the Cancel delegation row: a small person photo followed by a single-line,
     * end-ellipsized title. The row is padded xl at the start, l at the end and m vertically. The
     * factory's context is used here instead of the panel's.
     */
    private fun createViewForCancelDelegation(context: Context, personData: PersonData): View {
        return ConstraintLayout(context).apply {
            id = R.id.tasks_registry_actions_buttons_delegation
            val verticalPadding = ThemeUtil.getDimenPx(context, attr.offset_m)
            setPadding(
                ThemeUtil.getDimenPx(context, attr.offset_xl),
                verticalPadding,
                ThemeUtil.getDimenPx(context, attr.offset_l),
                verticalPadding
            )
            addView(
                PersonView(context).apply {
                    id = R.id.tasks_registry_actions_buttons_delegation_person_photo
                    setPadding(0, 0, ThemeUtil.getDimenPx(context, attr.offset_s), 0)
                    size = PhotoSize.X2S
                    setData(personData)
                },
                ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            )
            addView(
                SbisTextView(context).apply {
                    id = R.id.tasks_registry_actions_buttons_delegation_title
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    maxLines = 1
                    textSize = ThemeUtil.getDimen(context, attr.fontSize_xl_scaleOn)
                    setTextColor(context.getColorFromAttr(attr.textColor))
                    text = context.getString(R.string.tasks_registry_actions_button_unshare_title)
                },
                ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            )
            // Photo and title reference each other's ids, linking the photo's end to the title's
            // start so they sit side by side.
            applyConstraints(
                R.id.tasks_registry_actions_buttons_delegation_person_photo,
                endViewId = R.id.tasks_registry_actions_buttons_delegation_title,
                endViewIsOnStartOrEnd = true
            )
            applyConstraints(
                R.id.tasks_registry_actions_buttons_delegation_title,
                startViewId = R.id.tasks_registry_actions_buttons_delegation_person_photo,
                startViewIsOnStartOrEnd = false
            )
        }
    }

    /**
     * Наполнить панель стандартным набором кнопок действий.
     *
     * @param context Контекст, необходимый для работы с ресурсами.
     */
    constructor(context: Context) : this(
        SbisFloatingButtonPanel(context).apply {
            // The "more" button is added first and starts GONE until a non-empty moreButtonMenu is
            // assigned. setRotationParams prepares it for the rotateForward and rotateBack calls
            // in onMoreClick. The "create" button is visible from the start.
            id = R.id.tasks_registry_actions_buttons
            addView(
                SbisRoundButton(context).apply {
                    id = R.id.tasks_registry_actions_buttons_more
                    icon = SbisButtonTextIcon(
                        Icon.swipeMenu
                    )
                    style = unaccentedButtonStyle
                    visibility = View.GONE

                    setRotationParams()
                },
                ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            )
            addView(
                SbisRoundButton(context).apply {
                    id = R.id.tasks_registry_actions_buttons_create
                    icon = SbisButtonTextIcon(
                        Icon.roundPlus
                    )
                    style = navigationButtonStyle
                },
                ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            )
        }
    )
}
