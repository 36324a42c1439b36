/*
 * Renders the MVIKotlin model of the main authentication screen into the views of
 * AuthEntryFragmentBinding, and turns user actions into EntryView events through dispatch. The
 * renderer diffs the model field by field and calls the matching process* setter only for parts
 * that changed. Those setters write into the binding and inflate the registration tab, the debug
 * panel and the local-user list from ViewStubs the first time they are needed. The nullable
 * bindings for those stubs are shared between the setters and cleared when the hosting fragment's
 * view is destroyed. The constructor wires the header, insets, tabs, listeners and spacing before
 * any model is rendered.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeImeBottom
import ru.gardetra.sbis.design.insets.getImeInsets
import ru.gardetra.sbis.design.insets.getNavigationBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.databinding.AuthFieldsStubDebugViewsBinding
import ru.gardetra.sbis.login.databinding.AuthRegTabBinding
import ru.gardetra.sbis.login.databinding.AuthSearchContainerBinding
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryScreenConfig
import ru.gardetra.sbis.login.screens.mainscreen.config.SpacesHeight
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.DebugViewsState
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.SelectedTab
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.TopButtonSettings
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.AuthByDemo
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.AuthByLoginPassword
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.BigSsoButtonClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.CredentialsChanged
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.FirstEntryButtonClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.ForgotPasswordClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.HideKeyboard
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.LoginLostFocus
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.OnBackClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.OnRootClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.OnTopSettingsClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.QrButtonClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.RegButtonClicked
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.RegCredentialsChanged
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.RegTabInitialized
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event.TabSelected
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Validation
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.VisibilityInfo
import ru.gardetra.sbis.login.utils.createTransparentAuthButtonStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Имплементация вью основного экрана аутентификации.
 * @param uiConfig - конфиг, управляющий оформлением компонент экрана.
 */
internal class EntryViewImpl(
    private val binding: AuthEntryFragmentBinding,
    private val args: EntryScreenArgs,
    uiConfig: GeneralAuthUiConfig,
    entryConfig: EntryScreenConfig
) : BaseMviView<EntryView.Model, EntryView.Event>(),
    EntryView {

    /**
     * Bindings for the stub-inflated parts. Each stays null until its ViewStub is inflated, and
     * all three are reset to null in subToDestroy, so every reader must handle null.
     */
    private var regTabContent: AuthRegTabBinding? = null
    private var debugViews: AuthFieldsStubDebugViewsBinding? = null
    private var searchContainerViews: AuthSearchContainerBinding? = null

    /**
     * Runs once at construction, before the first render, so every listener is already in place
     * when the renderer starts calling the setters.
     */
    init {
        setupLeftAngle()
        // Keyboard and navigation bar insets reach applyInsets through this delegate, which
        // adjusts the scroll view padding.
        binding.root.setViewInsetsDelegate(ViewInsetsDelegate { view, insets ->
            applyInsets(binding, view, insets)
        })
        // The gradient view keeps its layout background unless the config turns the brand gradient
        // on. setupGradientOverlay later captures whatever this view draws.
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background =
                SbisLinearGradientDrawable.createBrandGradient(binding.root.context)
        }
        with(binding.authFieldsLayout) {
            // A tap on the content area and a tap on the root send the same OnRootClicked event.
            authContentLayout.setOnClickListener { onContentClicked(it) }
            binding.authEntryRoot.setOnClickListener { onRootClicked(it) }

            initTab()
            initFocusListeners(entryConfig.isLoginAutoFocusEnabled)
            initEntryTab()
            // Registers the cleanup of the lazy bindings. It has to run here because it looks up
            // the fragment that owns binding.root.
            subToDestroy()
            processSpaces(entryConfig.spaces)
        }
    }

    /**
     * Draws gradientView into a new ARGB_8888 bitmap that starts offsetY pixels below the view's
     * top. For example, a 1080x2000 view with offsetY 436 gives a 1080x1564 bitmap. Returns null
     * when the view has no size yet or when the offset reaches past its bottom edge.
     */
    @Suppress("ReturnCount", "MagicNumber")
    private fun captureCroppedGradientBitmap(gradientView: View, offsetY: Int): Bitmap? {
        val width = gradientView.width
        val height = gradientView.height - offsetY
        if (width <= 0 || height <= 0) return null

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmap is filled with the default background colour first, so any transparent areas
        // of the gradient show that colour rather than transparency.
        canvas.drawColor(BackgroundColor.DEFAULT.getValue(gradientView.context))
        // Shifting the canvas up by offsetY places row offsetY of the view at row 0 of the bitmap,
        // so only the lower part is kept.
        canvas.translate(0f, -offsetY.toFloat())
        gradientView.draw(canvas)
        return bitmap
    }

    /**
     * Inflates the debug stub. The inflate listener runs inside inflate(), so debugViews is
     * already set by the time updateDebugViews dereferences it with !!.
     */
    private fun inflateAndUpdate(debugState: DebugViewsState): View {
        return binding.authFieldsLayout.authDebugStub.apply {
            setOnInflateListener { _, view ->
                debugViews = AuthFieldsStubDebugViewsBinding.bind(view)
                // The debug background is drawn at alpha 40 out of 255, which makes it mostly
                // see-through. If the drawable cannot be loaded, the container keeps its own
                // background.
                binding.authFieldsLayout.root.context
                    .getCompatDrawable(ru.gardetra.sbis.login.common.R.drawable.auth_common_debug_views_bg)
                    ?.apply { alpha = 40 }
                    ?.let { background ->
                        debugViews!!.authDebugContainer.background = background
                    }
                updateDebugViews(debugState)
            }
        }.inflate()
    }

    /**
     * Wires the login tab. The first button, the login field's link and the forgot-password link
     * each send the login text as typed, while the second button sends the login together with the
     * password.
     */
    private fun initEntryTab() = with(binding.authFieldsLayout.authEntryTabContent) {
        authFirstBtn.setIcon(SabyIcon.Icon.moveCellRight)
        authSecondBtn.setIcon(SabyIcon.Icon.moveCellRight)
        authQrBtn.setIcon(SabyIcon.Icon.qR)
        authSsoWithoutSocnets.setIcon(SabyIcon.Icon.company)

        authFirstBtn.setOnClickListener {
            dispatch(FirstEntryButtonClicked(loginOrPhone = authLogin.value.toString()))
        }
        // Both values are read before the focus is cleared, so the dispatched credentials match
        // what was on screen when the button was pressed.
        authSecondBtn.setOnClickListener {
            val login = authLogin.value.toString()
            val password = authPassword.value.toString()
            // корректно спрятав клавиатуру с нажатием кнопки
            authPassword.clearFocus()
            authPassword.hideKeyboard()

            dispatch(AuthByLoginPassword(login, password))
        }
        authForgot.setOnClickListener {
            dispatch(ForgotPasswordClicked(loginOrPhone = authLogin.value.toString()))
        }
        // The get-code link starts hidden. processVisibility shows it according to
        // isRequestCodeLinkShown.
        authLogin.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            linkText = resources.getString(ru.gardetra.sbis.login.common.R.string.auth_common_get_code)
            isFontIconLink = false
            isLinkVisible = false
            onLinkClickListener = {
                dispatch((FirstEntryButtonClicked(loginOrPhone = authLogin.value.toString())))
            }
            // Each change in either field sends both the login and the password. The other field's
            // current value is read at the moment of the change.
            onValueChanged = { item, _ ->
                dispatch(
                    CredentialsChanged(item.value.toString(), authPassword.value.toString())
                )
            }
            // A lost focus is reported only while the view is attached to a window. LoginLostFocus
            // is sent first and HideKeyboard second.
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && view.isAttachedToWindow) {
                    dispatch(LoginLostFocus)
                    dispatch(HideKeyboard(view))
                }
            }
        }
        authPassword.onValueChanged = { item, _ ->
            dispatch(CredentialsChanged(authLogin.value.toString(), item.value.toString()))
        }
        authQrBtn.setOnClickListener {
            dispatch(QrButtonClicked)
        }
        // The QR and SSO buttons share the transparent auth style built from the same context.
        authQrBtn.style = createTransparentAuthButtonStyle(root.context)
        authSsoWithoutSocnets.style = createTransparentAuthButtonStyle(root.context)
        authSsoWithoutSocnets.setOnClickListener {
            dispatch(BigSsoButtonClicked)
        }
    }

    /**
     * When the root or the content layout gains focus, for example after the user taps outside the
     * inputs, a HideKeyboard event is sent for that view.
     */
    private fun initFocusListeners(isLoginAutoFocusEnabled: Boolean) {
        val focusListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus && view.isAttachedToWindow) {
                dispatch(HideKeyboard(view))
            }
        }

        with(binding) {
            authEntryRoot.onFocusChangeListener = focusListener
            authFieldsLayout.authContentLayout.onFocusChangeListener = focusListener

            // Requesting focus here triggers only the login field's own listener, which reacts to
            // focus loss alone, so no event is sent at this point.
            if (isLoginAutoFocusEnabled) {
                authFieldsLayout.authEntryTabContent.authLogin.requestFocus()
            }
        }
    }

    /**
     * The null check inflates the registration stub only once. A ViewStub cannot be inflated again
     * after it has replaced itself in the layout.
     */
    private fun initRegTabIfNeeded() {
        if (regTabContent == null) {
            binding.authFieldsLayout.authRegTabStub.apply {
                setOnInflateListener { _, view ->
                    regTabContent = AuthRegTabBinding.bind(view)
                    regTabContent?.setupRegTab()
                }
            }.inflate()
        }
    }

    /**
     * Builds two tabs whose ids come from SelectedTab, so a click can be mapped straight back to a
     * tab through TabSelected.
     */
    private fun initTab(): Unit = with(binding.authFieldsLayout) {
        authTabsHeader.authTabs.apply {
            setTabs(tabs {
                tab {
                    content { text(PlatformSbisString.Res(ru.gardetra.sbis.login.R.string.auth_entry_tab_title)) }
                    id = SelectedTab.EntryTab.id
                }
                tab {
                    content { text(PlatformSbisString.Res(ru.gardetra.sbis.login.R.string.auth_reg_tab_title)) }
                    id = SelectedTab.RegTab.id
                }
            })
            setStyle(SbisTabsStyle(
                    titleSelectedColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
                    titleUnselectedColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
                    isUnderlineVisible = false,
                    fontSize = SbisDimen.Attr(ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOff),
                    indicatorColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.brandColor)
                ))
            // The keyboard is hidden first and TabSelected is sent second. The !! relies on both
            // tabs having an id assigned above.
            addOnTabClickListener { tab ->
                dispatch(HideKeyboard(authTabsHeader.authTabs))
                dispatch(TabSelected(tab.id!!))
            }
        }
    }

    private fun onRootClicked(ignored: View) {
        dispatch(OnRootClicked)
    }

    /**
     * Acts only on a visible debug state: it inflates the panel the first time and updates it
     * afterwards. When the state is hidden, nothing is changed.
     */
    private fun processDebugState(debugState: DebugViewsState) {
        if (debugState.isVisible) {
            when (debugViews) {
                null -> inflateAndUpdate(debugState)
                else -> updateDebugViews(debugState)
            }
        }
    }

    /**
     * A null user list hides the search container and removes the scroll view's touch handler. A
     * non-null list installs that handler, then shows or updates the list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun processLocalUsers(users: Plain?): Unit = with(binding) {
        if (users == null) {
            searchContainerViews?.root?.isVisible = false
            authFieldsLayout.authFieldsScrollView.setOnTouchListener(null)
        } else {
            // Returning true consumes every touch on the scroll view while the list is shown, so
            // each touch sends only LoginLostFocus.
            authFieldsLayout.authFieldsScrollView.setOnTouchListener { _, _ ->
                dispatch(LoginLostFocus)
                true
            }
            when (val views = searchContainerViews) {
                null -> inflateAndUpdate(users)
                else -> updateUsersViews(views, users)
            }
        }
    }

    /**
     * An empty login does not overwrite the field, so text the user has typed stays in place.
     */
    private fun processLoginValue(login: String) = with(binding) {
        val loginField = authFieldsLayout.authEntryTabContent.authLogin
        if (login.isNotEmpty()) loginField.value = login
    }

    /**
     * Puts the buttons into IN_PROGRESS or ENABLED and makes the fields read-only while a request
     * is running. The registration tab's views are included only if that tab has been inflated.
     */
    private fun processProgress(isInProgress: Boolean) = with(binding.authFieldsLayout) {
        val firstBtn = authEntryTabContent.authFirstBtn
        val secondBtn = authEntryTabContent.authSecondBtn
        val regTabContent = this@EntryViewImpl.regTabContent
        // проставляем блокировку кнопок
        listOfNotNull(firstBtn, secondBtn, regTabContent?.authRegBtn).forEach {
            it.state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        }
        // проставляем блокировку полей
        val loginItem = authEntryTabContent.authLogin
        val password = authEntryTabContent.authPassword

        // Only visible fields are switched, so a hidden field such as the password keeps its
        // read-only flag until it is visible during a later change.
        listOfNotNull(loginItem, password, regTabContent?.authFio, regTabContent?.authPhoneOrEmail)
            .filter { it.isVisible }
            .forEach { item -> item.readOnly = isInProgress }
    }

    /**
     * None shows a standalone title built from the tab's text, size, alignment and weight together
     * with the login content, and leaves the tabs header untouched. EntryTab and RegTab show the
     * tabs header and switch which content is visible.
     */
    private fun processSelectedTab(tab: SelectedTab) = with(binding.authFieldsLayout) {
        when (tab) {
            is SelectedTab.None -> {
                val context = root.context
                authTitleHeader.authTitle.run {
                    isVisible = true
                    text = tab.title.getString(context)
                    textSize = tab.textSize.getScaleOnDimen(context)
                    gravity = tab.alignment
                    // A non-bold title keeps the typeface it already has, so no regular font is
                    // set back.
                    if (tab.isBold) {
                        typeface = TypefaceManager.getRobotoMediumFont(context)
                    }
                }
                setEntryTabVisibility(true)
            }
            SelectedTab.EntryTab -> {
                authTabsHeader.root.isVisible = true
                setEntryTabVisibility(true)
                setRegTabVisibility(false)
            }
            SelectedTab.RegTab -> {
                // The registration tab is inflated here on first selection, before its visibility
                // is set. Otherwise setRegTabVisibility would find a null binding and do nothing.
                initRegTabIfNeeded()
                authTabsHeader.authTabs.apply {
                    // The selected index is looked up by the RegTab id instead of a fixed
                    // position.
                    selectedTabIndex = tabs.indexOfFirst { it.id == SelectedTab.RegTab.id }
                }
                authTabsHeader.root.isVisible = true
                setEntryTabVisibility(false)
                setRegTabVisibility(true)
            }
        }
    }

    /**
     * Applies the configured heights of the top and bottom spacers, and the top padding of the
     * social-network block, once during construction.
     */
    private fun processSpaces(spaces: SpacesHeight) {
        with(binding.authFieldsLayout) {
            authSpaceTop.apply {
                layoutParams.height = spaces.topSpaceHeight.getDimenPx(root.context)
                requestLayout()
            }
            authSpaceBottom.apply {
                layoutParams.height = spaces.bottomSpaceHeight.getDimenPx(root.context)
                requestLayout()
            }
            // Only the top padding comes from the config. The other three sides are built from the
            // view's current padding values.
            authSocNetContent.setPadding(
                SbisDimen.Px(authSocNetContent.paddingLeft).getDimenPx(authSocNetContent.context),
                spaces.socnetTopMargin.getDimenPx(authSocNetContent.context),
                SbisDimen.Px(authSocNetContent.paddingRight).getDimenPx(authSocNetContent.context),
                SbisDimen.Px(authSocNetContent.paddingBottom).getDimenPx(authSocNetContent.context)
            )
        }
    }

    /**
     * Exactly one right action is produced. When proxy settings are visible it is the settings
     * icon button; otherwise it is the demo link button.
     */
    private fun processTopButton(topButton: TopButtonSettings) = with(binding) {
        val settingsButton = if (topButton.isProxySettingsVisible) {
            SbisTopNavigationIconButton(
                icon = SabyIcon.Icon.settings,
                action = {
                    dispatch(OnTopSettingsClicked)
                }
            )
        } else {
            null
        }
        val demoButton = if (!topButton.isProxySettingsVisible) {
            SbisLinkButton(authHeader.context).apply {
                model = SbisButtonModel(
                    title = SbisButtonTitle(resources.getString(topButton.textResId))
                )
                size = SbisLinkButtonSize.M
                style = linkButtonStyle
                setOnClickListener {
                    dispatch(AuthByDemo)
                }
            }
        } else {
            null
        }

        authHeader.rightActions = listOfNotNull(
            settingsButton?.let(SbisTopNavigationActionItem::IconButton),
            demoButton?.let(SbisTopNavigationActionItem::Button)
        )
        // The container is hidden only when neither proxy settings nor demo are visible.
        authHeader.rightBtnContainer?.isVisible = topButton.isProxySettingsVisible || topButton.isDemoVisible
    }

    /**
     * Applies the validation statuses to the login fields and, once the registration tab exists,
     * to its fields as well.
     */
    private fun processValidation(validation: Validation) = with(binding.authFieldsLayout) {
        with(authEntryTabContent) {
            authLogin.validationStatus = validation.loginValidationStatus
            authPassword.validationStatus = validation.passwordValidationStatus
        }
        regTabContent?.run {
            authFio.validationStatus = validation.fioStatus
            authPhoneOrEmail.validationStatus = validation.phoneOrEmailStatus
        }
        // Without this trailing Unit, the body would end with the nullable result of
        // regTabContent?.run. The function would then not return Unit, and the renderer's setter
        // reference needs a Unit return.
        Unit
    }

    /**
     * Switches the login form between its two steps. The first button is shown without the
     * password; the password field and the second button are shown with it.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun processVisibility(visibilityInfo: VisibilityInfo) = with(binding.authFieldsLayout) {
        with(authEntryTabContent) {
            val passwordShown = visibilityInfo.isPasswordShown
            authFirstBtn.isVisible = !passwordShown
            authPassword.isVisible = passwordShown
            authSecondBtn.isVisible = passwordShown
            authQrBtn.isVisible = visibilityInfo.isQrButtonShown
            authLogin.isLinkVisible = visibilityInfo.isRequestCodeLinkShown
            authForgot.isVisible = visibilityInfo.isForgotPassShown

            authSsoWithoutSocnets.isVisible = visibilityInfo.isSsoWithoutSocnetsShown

            // When both buttons are shown, the SSO button gets the QR button's measured width just
            // before the next draw, so the two buttons have the same width.
            if (visibilityInfo.isQrButtonShown && visibilityInfo.isSsoWithoutSocnetsShown) {
                authQrBtn.doOnPreDraw {
                    with(authSsoWithoutSocnets) {
                        updateLayoutParams<ViewGroup.LayoutParams> {
                            width = it.measuredWidth
                        }
                    }
                }
            }
        }
    }

    private fun onContentClicked(ignored: View) {
        dispatch(OnRootClicked)
    }

    /**
     * Pads the bottom of the scroll view by the keyboard height minus the navigation bar height,
     * clamped at zero. For example, 900 - 48 gives 852, and a hidden keyboard gives 0 - 48, which
     * becomes 0. The returned result wraps insets.consumeImeBottom() rather than the raw insets.
     */
    private fun applyInsets(
        binding: AuthEntryFragmentBinding,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsResult {
        val ime = insets.getImeInsets()
        val bars = insets.getNavigationBarInsets()
        binding.authFieldsLayout.authFieldsScrollView.updatePadding(bottom = (ime.bottom - bars.bottom).coerceAtLeast(0))
        return WindowInsetsResult(insets.consumeImeBottom())
    }

    private fun setEntryTabVisibility(isVisible: Boolean) {
        binding.authFieldsLayout.authEntryTabContent.root.isVisible = isVisible
    }

    private fun setRegTabVisibility(isVisible: Boolean) {
        regTabContent?.root?.isVisible = isVisible
    }

    /**
     * Makes the user-list container look like a continuation of the gradient below the login
     * field. It takes a snapshot of the gradient from that point down and uses it as the
     * container's background.
     */
    @SuppressLint("CheckResult")
    private fun setupGradientOverlay(root: FrameLayout) {
        val loginView = binding.authFieldsLayout.authEntryTabContent.authLogin
        val gradient = binding.authGradient
        // The work waits for the pre-draw pass, when both views have positions and sizes in the
        // window.
        gradient.doOnPreDraw {
            val loginLoc = IntArray(2)
            loginView.getLocationInWindow(loginLoc)
            val gradientLoc = IntArray(2)
            gradient.getLocationInWindow(gradientLoc)

            // The offset is the distance from the gradient's top to the login field's bottom, plus
            // Offset.L. For example, login at y 400, gradient at y 100, login height 120 and L 16
            // give 400 - 100 + 120 + 16 = 436.
            val offset = (loginLoc[1] - gradientLoc[1] + loginView.height +
                    Offset.L.getDimenPx(it.context))
            // If the capture fails because the view has no size or the offset is too large, the
            // container keeps its current background and height.
            val bitmap = captureCroppedGradientBitmap(gradient, offset) ?: return@doOnPreDraw

            root.background = BitmapDrawable(root.resources, bitmap)
            // The container height matches the captured part of the gradient. For example, a
            // 2000-pixel gradient with offset 436 gives 1564.
            root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = gradient.height - offset
            }
        }
    }

    /**
     * With the back arrow, the header shows a small back title and a back button and has zero left
     * padding. Otherwise it shows the logo and has Offset.L left padding. In both cases the other
     * paddings come from the current values.
     */
    private fun setupLeftAngle() {
        if (args.shouldDrawArrow()) {
            binding.authHeader.content = SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(ru.gardetra.sbis.login.R.string.auth_back)
                )
            binding.authHeader.showBackButton = true
            binding.authHeader.setBackClickListener {
                dispatch(OnBackClicked)
            }
            with(binding.authHeader) {
                setPadding(
                    SbisDimen.ZERO.getDimenPx(context),
                    SbisDimen.Px(paddingTop).getDimenPx(context),
                    SbisDimen.Px(paddingRight).getDimenPx(context),
                    SbisDimen.Px(paddingBottom).getDimenPx(context)
                )
            }
        } else {
            binding.authHeader.showBackButton = false
            binding.authHeader.content = SbisTopNavigationContent.Logo()
            with(binding.authHeader) {
                setPadding(
                    Offset.L.getDimenPx(context),
                    SbisDimen.Px(paddingTop).getDimenPx(context),
                    SbisDimen.Px(paddingRight).getDimenPx(context),
                    SbisDimen.Px(paddingBottom).getDimenPx(context)
                )
            }
        }
    }

    /**
     * Called from the registration stub's inflate listener. RegTabInitialized is sent before any
     * listener is attached, so it comes before any event from the tab's fields.
     */
    private fun AuthRegTabBinding.setupRegTab() {
        dispatch(RegTabInitialized)
        authRegBtn.setIcon(SabyIcon.Icon.moveCellRight)
        // Each field's change event sends its new value together with the other field's current
        // text.
        authFio.onValueChanged = { _, value ->
            dispatch(RegCredentialsChanged(value, authPhoneOrEmail.value.toString()))
        }
        authPhoneOrEmail.onValueChanged = { _, value ->
            dispatch(RegCredentialsChanged(authFio.value.toString(), value))
        }
        authRegBtn.setOnClickListener { dispatch(RegButtonClicked) }
    }

    /**
     * Looks up the fragment that hosts binding.root. runCatching turns the exception from
     * findFragment, when no fragment is found, into null, and in that case nothing is registered.
     */
    private fun subToDestroy() {
        val fragment = runCatching {
            FragmentManager.findFragment<Fragment>(binding.root)
        }.getOrNull()
        // When the fragment's view lifecycle is destroyed, the stub bindings are cleared. A later
        // render then treats each part as not yet inflated.
        val lifecycleObserver = object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                debugViews = null
                regTabContent = null
                searchContainerViews = null
            }
        }
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Fills the debug panel from the state: the stand name and host URL, a version label, an
     * account list filtered by the stand, and handlers for the stand menu, domain entry, account
     * helper and log sending.
     */
    private fun updateDebugViews(
        debugState: DebugViewsState
    ) {
        // This is reached only after debugViews has been set, either from the inflate listener or
        // from processDebugState when the binding already exists.
        val views = debugViews!!
        val selectedStand = debugState.host.name
        views.authStandSpinner.setText(selectedStand)
        views.authDomainTextInput.value = debugState.host.hostUrl
        views.authDomainTextInput.linkContent =
            SingleLineInputViewApi.LinkContent.Icon(SabyIcon.Icon.moveCellRight)
        views.authVersionNumber.text = debugState.version
        // Clicking an account in the debug list logs in with its stored login and password through
        // the same event as the password button.
        views.authDebugAccountList.apply {
            setFilter(selectedStand)
            setOnClickAccountAction { login, password ->
                dispatch(AuthByLoginPassword(login, password))
            }
        }
        // The stand menu is built on every click from allowedStands and shown through an event
        // rather than directly from this view.
        views.authStandSpinner.setOnClickListener { anchorView ->
            val stands = debugState.allowedStands.map {
                // Each stand name is passed to Server.Host.valueOf, so every allowedStands entry
                // has to be a name that call accepts. The menu item then sends that host's URL.
                SbisMenuItem(
                    title = it,
                    handler = {
                        val selectedHost = Server.Host.valueOf(it)
                        dispatch(EntryView.Event.StandSelected(domain = selectedHost.hostUrl))
                    }
                )
            }
            val menu = SbisMenu(
                items = stands
            )
            dispatch(EntryView.Event.ShowStandMenu(menu, anchorView))
        }
        // The domain field's link sends the typed text as the domain, which may differ from every
        // known host.
        views.authDomainTextInput.onLinkClickListener = {
            dispatch(EntryView.Event.StandSelected(views.authDomainTextInput.value.toString()))
        }
        views.authSelectAccount.isVisible = debugState.isHelperAppButtonVisible
        views.authSelectAccount.setOnClickListener {
            dispatch(EntryView.Event.OnAccountSelectClick)
        }
        views.authSendLogs.setOnClickListener { dispatch(EntryView.Event.OnSendLogsClick) }
    }

    /**
     * Called on every new user list. It recaptures the gradient background, shows the container
     * and sets the data, and clears the list's own background so the captured gradient shows
     * through.
     */
    private fun updateUsersViews(views: AuthSearchContainerBinding, users: Plain) {
        setupGradientOverlay(views.authSearchContainer)
        views.authUsers.run {
            views.root.isVisible = true
            setListData(users)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The spacing decoration is added only here, on inflation, so later updates through
     * updateUsersViews do not add it again. The binding is stored only after the first update has
     * run.
     */
    private fun inflateAndUpdate(users: Plain) {
        binding.authSearchContainerStub.apply {
            setOnInflateListener { _, view ->
                val viewsBinding = AuthSearchContainerBinding.bind(view)
                val height = Offset.XL.getDimenPx(viewsBinding.authSearchContainer.context)
                viewsBinding.authUsers.run {
                    addItemDecoration(LinearSpaceItemDecoration(height))
                    updateUsersViews(viewsBinding, users)
                }
                searchContainerViews = viewsBinding
            }
        }.inflate()
    }

    /**
     * MVIKotlin's diff calls each setter for the first model, and afterwards only when its field
     * differs from the previous model. The setters run in the order listed.
     */
    override val renderer: ViewRenderer<EntryView.Model> = diff {
        // selectedTab comes first so that, in the same render, the registration tab is already
        // inflated before progress and validation write to its fields.
        diff(get = EntryView.Model::selectedTab, set = ::processSelectedTab)
        diff(get = EntryView.Model::topButton, set = ::processTopButton)
        diff(get = EntryView.Model::isInProgress, set = ::processProgress)
        diff(get = EntryView.Model::debugState, set = ::processDebugState)
        diff(get = EntryView.Model::visibilityInfo, set = ::processVisibility)
        diff(get = EntryView.Model::fieldsValidation, set = ::processValidation)
        diff(get = EntryView.Model::phoneNumber, set = ::processLoginValue)
        diff(get = EntryView.Model::localUsers, set = ::processLocalUsers)
    }

    private companion object {

        const val XY_SIZE = 2

        const val X_TRANS = 0f

        @Suppress("MagicNumber")
        const val Y_INDEX = 1
    }
}
