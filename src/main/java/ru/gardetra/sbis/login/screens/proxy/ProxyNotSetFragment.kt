/*
 * Builds, in code, a full-screen fragment that tells the user no proxy connection is saved and
 * offers two buttons: one to configure a proxy and one to skip. Each button posts a fragment
 * result under one private key, carrying a boolean written through resultDataKeySpec: true from
 * the configure button and false from the skip button. results() listens for that key on the
 * host's childFragmentManager, so this fragment must be added as a child of the same host. It
 * turns each boolean into Result.NeedConfigure or Result.Skip. Because it reads
 * host.viewLifecycleOwner, results() may only be collected while the host has a view; otherwise
 * that property throws.
 */
package ru.gardetra.sbis.login.screens.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.boolean_
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.brandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.di.AuthConfig

/**
 * Экран, определяющий, нужно ли перейти на страницу настройки прокси-подключения, когда юзеру нужно сообщить про
 * отсутствие сохранённого прокси подключения при пользовательском сценарии входа.
 *
 * @see create
 *
 * @property authConfig конфигурация SDK Авторизации.
 */
internal class ProxyNotSetFragment : Fragment() {

    /**
     * Injected in onCreate and read in onCreateView for the gradient flag; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authConfig: AuthConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so authConfig is set before the view is built.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the whole view tree in code. A full-size gradient layer sits at the back, the toolbar
     * is pinned to the top, and the stub and two buttons form one vertical chain below the
     * toolbar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(requireContext()) {
        ConstraintLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(this@with))
            // A clickable root takes the touches on empty areas of this screen, so they do not
            // reach views that lie beneath it.
            isClickable = true
            isFocusable = true

            val gradientView = View(context).apply {
                id = R.id.auth_proxy_not_set_gradient
                // When the flag is off, this view has no background and the root's default color
                // shows through.
                if (authConfig.uiConfig.isGradientEnabled) background = SbisLinearGradientDrawable.createBrandGradient(context)
            }
            addView(
                gradientView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply {
                    // The view is tied to all four parent edges with MATCH_CONSTRAINT, so it fills
                    // the screen. It is added first, so it is drawn beneath every later child.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )

            val toolbar = SbisTopNavigationView(context).apply {
                id = R.id.auth_proxy_not_set_toolbar
                showBackButton = false
                isEditingEnabled = false
                isOldToolbarDesign = false
                setBackBtnTextColor(OtherColor.BRAND)
                setBackgroundColor(SbisColor.TRANSPARENT)
                content = SbisTopNavigationContent.Logo()

                // Меняется только отступ слева, остальные сохраняются
                setPadding(
                    Offset.L.getDimenPx(context),
                    SbisDimen.Px(paddingTop).getDimenPx(context),
                    SbisDimen.Px(paddingRight).getDimenPx(context),
                    SbisDimen.Px(paddingBottom).getDimenPx(context)
                )
            }

            // The toolbar spans the full width at the top and is the upper anchor for the chain
            // below it.
            addView(
                toolbar, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )

            // Shows an image with the "not set" title and comment strings. The text colors are set
            // to the label color.
            val textInput = StubView(context).apply {
                id = R.id.auth_proxy_not_set_stub
                setMode(StubViewMode.DENS)
                messageStyle.color = TextColor.LABEL.getValue(context)
                detailsColor = TextColor.LABEL.getValue(context)
                content = ImageStubContent(
                        StubViewImageType.ETC,
                        R.string.auth_proxy_not_set_title,
                        R.string.auth_proxy_not_set_comment
                    )
            }

            addView(
                textInput,
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    // This is the head of the chain: stub, configure button, then skip button. It
                    // hangs under the toolbar, and the skip button closes the chain at the parent
                    // bottom.
                    topToBottom = toolbar.id
                    // This id belongs to a view that is only added later. ConstraintLayout
                    // resolves ids at layout time, so the order of addView calls does not break
                    // this link.
                    bottomToTop = R.id.auth_proxy_not_set_configure_button
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    // The chain style and bias are set on the chain head, which is this view, and
                    // they act on the whole chain.
                    verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    verticalBias = STUB_VERTICAL_BIAS
                }
            )

            // The margins are read once and shared by both buttons, so the buttons line up with
            // each other.
            val buttonSidesMargin = Offset.M.getDimenPx(context)
            val buttonTopMargin = Offset.X3L.getDimenPx(context)
            val buttonBottomMargin = Offset.L.getDimenPx(context)

            val configureButton = SbisButton(context).apply {
                id = R.id.auth_proxy_not_set_configure_button
                style = brandButtonStyle
                size = SbisButtonSize.L
                setBackgroundType(SbisButtonBackground.Contrast)
                setTitleRes(R.string.auth_proxy_not_set_button)
                setOnClickListener {
                    // Sent to this fragment's parent FragmentManager. true becomes
                    // Result.NeedConfigure in results().
                    setFragmentResult(PROXY_NOT_SET_RESULT_KEY, Bundle().apply { putKeySpec(resultDataKeySpec, true) })
                }
            }

            addView(
                configureButton,
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = textInput.id
                    bottomToTop = R.id.auth_proxy_not_set_skip_configure_button
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = buttonSidesMargin
                    marginEnd = buttonSidesMargin
                    // The top margin leaves a gap between the stub text and the first button. The
                    // bottom margin leaves a gap between the two buttons.
                    topMargin = buttonTopMargin
                    bottomMargin = buttonBottomMargin
                }
            )

            addView(
                SbisButton(context).apply {
                    id = R.id.auth_proxy_not_set_skip_configure_button
                    style = unaccentedButtonStyle
                    size = SbisButtonSize.L
                    setBackgroundType(SbisButtonBackground.Default)
                    setTitleRes(R.string.auth_proxy_not_set_skip_button)
                    setOnClickListener {
                        // false becomes Result.Skip in results().
                        setFragmentResult(PROXY_NOT_SET_RESULT_KEY, Bundle().apply { putKeySpec(resultDataKeySpec, false) })
                    }
                },
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = configureButton.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = buttonSidesMargin
                    marginEnd = buttonSidesMargin
                    // This bottom margin keeps the last button off the bottom edge of the screen.
                    bottomMargin = buttonBottomMargin
                }
            )
        }
    }

    /**
     * Результат отображения [ProxyNotSetFragment].
     */
    sealed class Result {
        /** Нужна настройка подключения к прокси-серверу. */
        object NeedConfigure : Result()

        /** Не нужна настройка подключения к прокси-серверу. */
        object Skip : Result()
    }

    /**
     * Holds the key shared by the buttons and results(), plus the factory methods.
     */
    companion object {
        /**
         * A bias of 0 with a packed chain puts the stub and buttons right under the toolbar, and
         * the free space collects below them. A bias of 0.5 would center the group instead.
         */
        private const val STUB_VERTICAL_BIAS = 0f
        /**
         * The same key is used by both buttons and by the listener in results(). If it changes in
         * one place only, results are never delivered.
         */
        private const val PROXY_NOT_SET_RESULT_KEY = "PROXY_NOT_SET_RESULT_KEY"
        /**
         * Internal so that code outside this companion can read the same boolean the buttons
         * write.
         */
        internal val resultDataKeySpec = KeySpec.boolean_("want_setup_proxy").nonNull()

        /**
         * Создать экран.
         */
        fun create(): ProxyNotSetFragment = ProxyNotSetFragment()

        /**
         * Получить результаты работы с экраном.
         *
         * @param host родительский [Fragment].
         *
         * @see onCreateView
         */
        fun results(host: Fragment): Flow<Result> = callbackFlow {
            // This must be the manager that holds the shown fragment, because setFragmentResult
            // goes to the fragment's parent manager.
            with(host.childFragmentManager) {
                // A FragmentManager keeps one listener per key, so a second results() call
                // replaces the first. Results are delivered only while the host view is at least
                // STARTED. The listener is dropped when that view is destroyed.
                setFragmentResultListener(PROXY_NOT_SET_RESULT_KEY, host.viewLifecycleOwner) { _, bundle ->
                    val isNeedConfigure = bundle.getKeySpec(resultDataKeySpec)
                    // send suspends, but the callback does not. Each result therefore starts its
                    // own coroutine in the producer scope, which ends with the flow.
                    launch { send(if (isNeedConfigure) Result.NeedConfigure else Result.Skip) }
                }
                // Keeps the flow open until the collector cancels, then removes the listener so no
                // later result reaches a closed channel.
                awaitClose { clearFragmentResultListener(PROXY_NOT_SET_RESULT_KEY) }
            }
        }
    }
}
