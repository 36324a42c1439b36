/*
 * Builds and drives the proxy setup screen as an MVIKotlin view: forwards edits in the address,
 * port, login and password fields, plus back, QR and connect taps, as Events, and draws each Model
 * back onto the widgets. createRootView builds the widget tree in code, and ProxySetupViewImpl
 * then looks up those widgets by the same R.id values, so the two must keep matching ids. The
 * constructor wires insets, gradient, toolbar, input listeners and the click handler before it
 * assigns the renderer. After that, the renderer's diff block updates only the widgets whose Model
 * property changed.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui

import android.content.Context
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.updatePadding

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.getBrandButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground.BorderOnly
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground.Contrast
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.insets.consumeImeBottom
import ru.gardetra.sbis.design.insets.getImeInsets
import ru.gardetra.sbis.design.insets.getNavigationBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupView.Event
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupView.Model
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Every child lookup below uses findViewById with !!, so rootView must contain all eight ids. If
 * rootView comes from anything other than createRootView, a missing id throws a
 * NullPointerException during construction. uiConfig is read only once, to decide on the gradient.
 */
internal class ProxySetupViewImpl(
    rootView: View,
    uiConfig: GeneralAuthUiConfig,
) : BaseMviView<ProxySetupView.Model, Event>(), ProxySetupView {

    /**
     * Assigned last in init, after every widget field is set, because the diff setters capture
     * those fields; BaseMviView hands each new Model to this renderer.
     */
    override val renderer: ViewRenderer<ProxySetupView.Model>

    private val gradientView: View
    private val scrollView: ScrollView
    private val toolbar: SbisTopNavigationView
    private val addressInput: TextInputView
    private val portInput: TextInputView
    private val loginInput: TextInputView
    private val passwordInput: PasswordInputView
    private val connectButton: SbisButton

    init {
        gradientView = rootView.findViewById<View>(R.id.auth_proxy_setup_gradient)!!
        scrollView = rootView.findViewById<ScrollView>(R.id.auth_proxy_setup_scroll)!!
        toolbar = rootView.findViewById<SbisTopNavigationView>(R.id.auth_proxy_setup_toolbar)!!
        addressInput = rootView.findViewById<TextInputView>(R.id.auth_proxy_setup_address_input)!!
        portInput = rootView.findViewById<TextInputView>(R.id.auth_proxy_setup_port_input)!!
        loginInput = rootView.findViewById<TextInputView>(R.id.auth_proxy_setup_login_input)!!
        passwordInput = rootView.findViewById<PasswordInputView>(R.id.auth_proxy_setup_password_input)!!
        connectButton = rootView.findViewById<SbisButton>(R.id.auth_proxy_setup_connect_button)!!
        // Pads the scroll view by the keyboard height minus the navigation bar height, clamped at
        // zero; for example ime.bottom 900 and navBar.bottom 120 give 780, while a hidden keyboard
        // gives 0 - 120 = -120, clamped to 0. The delegate returns the insets after
        // consumeImeBottom instead of the raw ones.
        rootView.setViewInsetsDelegate { _, insets ->
            val ime = insets.getImeInsets()
            val navBar = insets.getNavigationBarInsets()
            scrollView.updatePadding(bottom = (ime.bottom - navBar.bottom).coerceAtLeast(0))
            WindowInsetsResult(insets.consumeImeBottom())
        }

        val context = rootView.context
        // When the gradient is disabled, no background is set on gradientView, so the root's
        // default background colour set in createRootView stays visible.
        if (uiConfig.isGradientEnabled) {
            gradientView.background = SbisLinearGradientDrawable.createBrandGradient(context)
        }
        setupToolbar()
        setupInputs(context)

        // The button only reports the tap; whether a connection starts is left to whatever
        // consumes Event.OnConnectClicked.
        connectButton.setOnClickListener {
            dispatch(Event.OnConnectClicked)
        }

        // Render model; text fields are only overwritten when their current value differs
        renderer = diff {
            // The onValueChanged handlers already dispatch every edit, so this Model value usually
            // matches what the user just typed. Skipping the write in that case avoids overwriting
            // the field with identical text.
            diff(get = Model::address, set = {
                if (addressInput.value.toString() != it) addressInput.value = it
            })
            diff(get = Model::port, set = {
                if (portInput.value.toString() != it) portInput.value = it
            })
            diff(get = Model::login, set = {
                if (loginInput.value.toString() != it) loginInput.value = it
            })
            diff(get = Model::password, set = {
                if (passwordInput.value.toString() != it) passwordInput.value = it
            })
            // The state goes to the button unchanged, so any progress or disabled look comes
            // entirely from the Model.
            diff(get = Model::connectButtonState, set = { connectButton.state = it })
            diff(get = Model::buttonTitleRes, set = connectButton::setTitleRes)
            // One flag drives the whole edit mode. For example, false makes all four inputs
            // read-only, removes every toolbar action and switches the connect button to
            // BorderOnly; true restores editing, shows the QR action and uses Contrast.
            diff(get = Model::areFieldsEditable, set = {
                addressInput.readOnly = !it
                portInput.readOnly = !it
                loginInput.readOnly = !it
                passwordInput.readOnly = !it
                toolbar.rightActions = if (it) listOf(qrAction()) else emptyList()
                connectButton.setBackgroundType(if (it) Contrast else BorderOnly)
            })
        }
    }

    /**
     * Returns a new action item on each call, so each switch to editable mode gives the toolbar a
     * fresh QR button whose tap dispatches Event.OnQrClicked.
     */
    private fun qrAction(): SbisTopNavigationActionItem.IconButton {
        return SbisTopNavigationActionItem.IconButton(
            SbisTopNavigationIconButton(
                SabyIcon.Icon.qR,
                action = { dispatch(Event.OnQrClicked) }
            )
        )
    }

    /**
     * Shows a back button with brand-coloured text, a transparent background so the gradient or
     * root colour shows through, and a small resource-based title; the back tap goes out as
     * Event.OnBackClicked.
     */
    private fun setupToolbar() {
        toolbar.run {
            showBackButton = true
            isEditingEnabled = false
            isOldToolbarDesign = false

            setBackBtnTextColor(OtherColor.BRAND)
            setBackgroundColor(SbisColor.TRANSPARENT)

            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_proxy_setup_title))
            setBackClickListener { dispatch(Event.OnBackClicked) }
        }
    }

    /**
     * The two address-type fields share requiredStatus, whose single-space text shows no visible
     * hint. The login and password fields share optionalStatus, which shows the optional string
     * from resources. Each listener ignores the first callback argument and dispatches only the
     * new value.
     */
    private fun setupInputs(context: Context) {
        val requiredStatus = ValidationStatus.Default(" ")
        val optionalStatus = ValidationStatus.Default(context.getString(R.string.auth_proxy_setup_optional))

        addressInput.run {
            validationStatus = requiredStatus
            onValueChanged = { _, value ->
                dispatch(Event.OnAddressChanged(value))
            }
        }

        portInput.run {
            validationStatus = requiredStatus
            // Only the keyboard type is numeric here; the value still travels as text in
            // Event.OnPortChanged and no range check happens in this class.
            inputType = InputType.TYPE_CLASS_NUMBER
            onValueChanged = { _, value ->
                dispatch(Event.OnPortChanged(value))
            }
        }

        loginInput.run {
            validationStatus = optionalStatus
            onValueChanged = { _, value ->
                dispatch(Event.OnLoginChanged(value))
            }
        }

        passwordInput.run {
            validationStatus = optionalStatus
            onValueChanged = { _, value ->
                dispatch(Event.OnPasswordChanged(value))
            }
        }
    }

    companion object {

        /**
         * Layers a full-size gradient View under a vertical column that holds the toolbar and a
         * scroll view, and the scroll view wraps the form column. Root isClickable and isFocusable
         * make the root consume touches, so they do not reach views underneath it.
         */
        fun createRootView(context: Context): View {
            return FrameLayout(context).apply root@{
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                isClickable = true
                isFocusable = true

                // Added first, so it is drawn beneath the column; its background is set later by
                // the constructor only when the gradient is enabled.
                View(context).apply {
                    id = R.id.auth_proxy_setup_gradient
                    this@root.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }

                LinearLayout(context).apply column@{
                    orientation = LinearLayout.VERTICAL
                    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    this@root.addView(this)

                    // The toolbar gets only an end margin and spans the top of the column, so the
                    // scroll view below it takes the rest of the height.
                    SbisTopNavigationView(context).apply {
                        id = R.id.auth_proxy_setup_toolbar
                        this@column.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            marginEnd = Offset.XL.getDimenPx(context)
                        })
                    }

                    // isFillViewport stretches the form column to at least the viewport height.
                    // The bottom padding that keeps the form above the keyboard is applied later
                    // by the insets delegate in init.
                    ScrollView(context).apply scroll@{
                        id = R.id.auth_proxy_setup_scroll
                        isFillViewport = true
                        val sideMargin = Offset.X3L.getDimenPx(context)

                        this@column.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                            marginStart = sideMargin
                            marginEnd = sideMargin
                        })

                        LinearLayout(context).apply content@{
                            orientation = LinearLayout.VERTICAL
                            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            this@scroll.addView(this)

                            // This description has an id but the constructor never looks it up, so
                            // its text stays fixed at the resource set here and no Model property
                            // changes it.
                            SbisTextView(context).apply {
                                id = R.id.auth_proxy_setup_description
                                gravity = Gravity.CENTER_HORIZONTAL
                                setText(R.string.auth_proxy_setup_description)
                                setTextColor(TextColor.DEFAULT.getValue(context))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))

                                this@content.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    topMargin = Offset.L.getDimenPx(context)
                                })
                            }

                            // One scaled font size is shared by all four input values so the
                            // fields render alike.
                            val size = FontSize.XL.getScaleOnDimen(context)

                            TextInputView(context).apply {
                                id = R.id.auth_proxy_setup_address_input
                                placeholder = context.getString(R.string.auth_proxy_setup_server_address)
                                valueSize = size
                                isClearVisible = false

                                this@content.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    topMargin = Offset.L.getDimenPx(context)
                                })
                            }

                            TextInputView(context).apply {
                                id = R.id.auth_proxy_setup_port_input
                                placeholder = context.getString(R.string.auth_proxy_setup_port)
                                valueSize = size
                                isClearVisible = false

                                this@content.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                            }

                            TextInputView(context).apply {
                                id = R.id.auth_proxy_setup_login_input
                                placeholder = context.getString(R.string.auth_hint_login)
                                valueSize = size
                                isClearVisible = false

                                this@content.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                            }

                            PasswordInputView(context).apply {
                                id = R.id.auth_proxy_setup_password_input
                                // The password placeholder comes from the common login module's
                                // resources rather than this module's R.
                                placeholder = context.getString(ru.gardetra.sbis.login.common.R.string.auth_common_password)
                                valueSize = size
                                isClearVisible = false

                                this@content.addView(this, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                            }

                            // Starts with Contrast to match the editable state; later renders
                            // switch the background through areFieldsEditable and replace the
                            // title through buttonTitleRes. It sits at the end edge with a top
                            // margin of InlineHeight.M and a bottom margin of Offset.L.
                            SbisButton(context).apply {
                                id = R.id.auth_proxy_setup_connect_button
                                style = getBrandButtonStyle()
                                this.size = SbisButtonSize.L
                                setBackgroundType(Contrast)
                                setTitleRes(R.string.auth_proxy_setup_connect_button)
                                this@content.addView(this, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    gravity = Gravity.END
                                    topMargin = InlineHeight.M.getDimenPx(context)
                                    bottomMargin = Offset.L.getDimenPx(context)
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}
