/*
 * Holds the top navigation bar's UI state in an MVIKotlin store and turns incoming intents into
 * state changes. ExecutorImpl takes each intent and the current state, derives one or more
 * internal messages, and dispatches them. ReducerImpl turns each message into a copied State with
 * one field or field group replaced. Several intents chain into others: presentation context and
 * zen theme changes re-run the back button visibility logic, and graphic backgrounds may switch
 * the zen theme. Most visual changes end by recomputing the background through
 * TopNavigationBackgroundResolver from the whole state, read with getState() after the preceding
 * dispatches.
 */
package ru.gardetra.sbis.design.topNavigation.mvi

import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.getZenComplementaryColor
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationAppearance
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.toModeConfig
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundState
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Intent
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.State
import ru.gardetra.sbis.mvi_extension.SimpleExecutor

/**
 * Wires the executor and reducer below into a store created by the injected StoreFactory; the
 * factory itself keeps no state of its own.
 */
internal class TopNavigationStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * Each call builds a new store named "TopNavigationStore" that starts from a default State().
     * The anonymous object satisfies TopNavigationStore by delegating every Store member to the
     * created store. The store emits no labels (Nothing).
     */
    fun create(): TopNavigationStore =
        object : TopNavigationStore, Store<Intent, State, Nothing> by storeFactory.create(
            name = "TopNavigationStore",
            initialState = State(),
            executorFactory = {
                TopNavigationStoreFactory.ExecutorImpl()
            },
            reducer = TopNavigationStoreFactory.ReducerImpl()
        ) {}

    /**
     * Сообщения для внутреннего использования.
     * Выступают результатом синхронных изменений состояния посредством [ReducerImpl]
     */
    sealed interface Message {
        /** @SelfDocumented */
        data class BackBtnVisibilityChanged(
            val isVisibleBackBtn: Boolean,
            val isVisibleGraphicBackBtn: Boolean,
            val isVisibleLeftCounter: Boolean,
            val isVisibleRightBackBtn: Boolean
        ) : Message

        /** @SelfDocumented */
        data class BackgroundChanged(val background: TopNavigationBackgroundState) : Message

        /** @SelfDocumented */
        data class TitleFooterAvailabilityChanged(val isAvailable: Boolean) : Message

        /** @SelfDocumented */
        data class LoadingIndicatorVisibilityChanged(val isVisible: Boolean) : Message

        /** @SelfDocumented */
        data class NoNetworkIconVisibilityChanged(val isVisible: Boolean) : Message

        /** @SelfDocumented */
        data class PresentationContextChanged(val context: SbisTopNavigationPresentationContext) : Message

        /** @SelfDocumented */
        data class LeftCounterVisibilityChanged(val isVisible: Boolean) : Message

        /** @SelfDocumented */
        data class IsDividerVisibleChanged(val isVisible: Boolean) : Message

        /** @SelfDocumented */
        data class LeftCounterValueChanged(val value: Int) : Message

        /**
         * Сообщение об изменении размера левой иконки
         *
         * @property size - новое значение размера
         */
        data class LeftIconSizeChanged(val size: SbisDimen) : Message

        /**
         * Сообщение об изменении выравнивания заголовка
         *
         * @property titleAlignment - новое значение выравнивания заголовка
         */
        data class TitleAlignmentChanged(val titleAlignment: HorizontalAlignment) : Message

        /**
         * Сообщение об изменении режима отображения содержимого и-или задника
         *
         * @property modeConfig - конфигурация режима
         */
        data class ModeConfigChanged(val modeConfig: SbisTopNavigationModeConfig) : Message

        /**
         * Сообщение об изменении выравнивания содержимого.
         *
         * @property alignment - новое значение выравнивания содержимого
         */
        data class CustomViewAlignmentChanged(val alignment: HorizontalAlignment) : Message

        /** @SelfDocumented */
        data class IsEditingEnabledChanged(val isEnabled: Boolean) : Message

        /** @SelfDocumented */
        data class SmallTitleMaxLinesChanged(val maxLines: Int) : Message

        /** @SelfDocumented */
        data class SmallSubtitleMaxLinesChanged(val maxLines: Int) : Message

        /** @SelfDocumented */
        data class ZenThemeChanged(val state: ZenThemeState) : Message

        /** @SelfDocumented */
        data class BackgroundColorChanged(@ColorInt val color: Int) : Message

        /** @SelfDocumented */
        data class ThemeBackgroundColorsChanged(
            @ColorInt val defaultColor: Int,
            @ColorInt val oldToolbarColor: Int
        ) : Message

        /** @SelfDocumented */
        data class IsOldToolbarChanged(val isOld: Boolean) : Message

        /** @SelfDocumented */
        data class IsContentHiddenChanged(val isHidden: Boolean) : Message

        /** @SelfDocumented */
        data class TitleColorChanged(val color: SbisColor) : Message

        /** @SelfDocumented */
        data class SmallTitleSubtitleColorChanged(val color: SbisColor) : Message

        /** @SelfDocumented */
        data class LargeTitleSubtitleColorChanged(val color: SbisColor) : Message

        /** @SelfDocumented */
        data class BackBtnTextColorChanged(val color: SbisColor) : Message

        /** @SelfDocumented */
        data class ContentChanged(val content: SbisTopNavigationContent) : Message

        /** @SelfDocumented */
        data class AppearanceChanged(val appearance: SbisTopNavigationAppearance) : Message

        /** @SelfDocumented */
        data class CollapsedStateChanged(val isCollapsed: Boolean) : Message

        /** @SelfDocumented */
        data class BackButtonModeChanged(val mode: BackButtonMode) : Message
    }

    /**
     * Экзекьютор
     * Производит исполнение намерения и возврат отложенного результата
     */
    class ExecutorImpl : SimpleExecutor<Intent, Nothing, State, Message, Nothing>() {

        /**
         * Handles one intent by dispatching messages in a fixed order. Some branches call
         * executeIntent again for a derived intent, or go through applyBackgroundZenTheme, so one
         * outside intent can yield a chain of messages. Steps that come after a dispatch call
         * getState() anew instead of reusing an earlier snapshot, except where a snapshot is taken
         * on purpose.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeSyncState -> {
                    // The three sync states map onto the two indicator flags. NotRunning clears
                    // both, Running shows only the loading indicator, and NoInternet shows only
                    // the no-network icon, so both are never shown at once.
                    when (intent.syncState) {
                        SbisTopNavigationSyncState.NotRunning -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(false))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(false))
                        }
                        SbisTopNavigationSyncState.Running -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(false))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(true))
                        }
                        SbisTopNavigationSyncState.NoInternet -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(true))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(false))
                        }
                    }
                }
                is Intent.ChangePresentationContext -> {
                    // The snapshot is taken before the context changes, so a back button stays
                    // visible in the new context when any of the three back button kinds was
                    // visible in the old one. The nested ChangeBackBtnVisibility then reads fresh
                    // state with the new context. Example: DEFAULT with the left back button
                    // shown, switched to MODAL, gives isVisible = true and only the right back
                    // button shown.
                    val state = getState()
                    dispatch(Message.PresentationContextChanged(context = intent.presentationContext))
                    executeIntent(
                        Intent.ChangeBackBtnVisibility(
                            isVisible = state.run { elementsVisibility.isShownLeftBackBtn ||
                                    elementsVisibility.isShownRightBackBtn ||
                                    elementsVisibility.isShownLeftGraphicBackBtn }
                        )
                    )
                }
                is Intent.ChangeBackBtnVisibility -> {
                    val state = getState()

                    // The presentation context decides where the back button goes. In DEFAULT it
                    // sits on the left together with the counter and the zen variant; in MODAL
                    // only a right back button is possible.
                    when (state.leftContentParams.presentationContext) {
                        SbisTopNavigationPresentationContext.DEFAULT -> {
                            // The zen theme picks between the plain and the graphic left back
                            // button, and the counter additionally needs a positive value.
                            // Example: isVisible = true, NotApplied and counter 3 show the back
                            // button and counter and hide the graphic button. With an Applied
                            // theme only the graphic button is shown, and isVisible = false hides
                            // all three.
                            val isVisibleLeftBackBtn = intent.isVisible &&
                                    state.zenThemeState == ZenThemeState.NotApplied
                            val isVisibleLeftCounter = intent.isVisible &&
                                    state.leftContentParams.leftCounterValue > 0 &&
                                    state.zenThemeState == ZenThemeState.NotApplied
                            val isVisibleGraphicBackBtn =
                                intent.isVisible && state.zenThemeState != ZenThemeState.NotApplied
                            dispatch(
                                Message.BackBtnVisibilityChanged(
                                    isVisibleBackBtn = isVisibleLeftBackBtn,
                                    isVisibleGraphicBackBtn = isVisibleGraphicBackBtn,
                                    isVisibleLeftCounter = isVisibleLeftCounter,
                                    isVisibleRightBackBtn = false
                                )
                            )
                        }
                        // In MODAL every left-side element is hidden regardless of zen theme or
                        // counter value, and the right back button follows the intent directly.
                        SbisTopNavigationPresentationContext.MODAL -> {
                            dispatch(
                                Message.BackBtnVisibilityChanged(
                                    isVisibleBackBtn = false,
                                    isVisibleGraphicBackBtn = false,
                                    isVisibleLeftCounter = false,
                                    isVisibleRightBackBtn = intent.isVisible
                                )
                            )
                        }
                    }
                }
                is Intent.ChangeBackButtonMode -> {
                    // Only stores the mode; no visibility or background recomputation follows.
                    dispatch(Message.BackButtonModeChanged(mode = intent.mode))
                }
                is Intent.ChangeLeftCounterValue -> {
                    dispatch(Message.LeftCounterValueChanged(value = intent.value))
                    // The value is always stored, but counter visibility changes only while the
                    // plain left back button is shown. A value set while the button is hidden is
                    // applied later by the back button logic. Example: value 0 hides the counter,
                    // while 5 shows it unless a zen theme is applied.
                    if (getState().elementsVisibility.isShownLeftBackBtn)
                        dispatch(Message.LeftCounterVisibilityChanged(isVisible = intent.value > 0 &&
                                getState().zenThemeState == ZenThemeState.NotApplied))
                }
                is Intent.ChangeGraphicBackground -> {
                    // The resolver gives null when there is no graphic background, or else a
                    // graphic that may still need its zen colors computed elsewhere.
                    val graphic = TopNavigationBackgroundResolver.resolveGraphic(
                        model = intent.model,
                        dominantColor = intent.dominantColor,
                        callback = intent.callback
                    )
                    when {
                        // No graphic means no zen theme. applyBackgroundZenTheme acts only if a
                        // theme is currently applied.
                        graphic == null -> {
                            // Сброс зен-темы
                            applyBackgroundZenTheme(ZenThemeState.NotApplied, getState)
                        }
                        // Nothing is applied here. The zen state stays as it is until
                        // UpdateBackgroundZenTheme arrives with the computed dominant color.
                        graphic.requiresZenCalculation -> {
                            // Расчёт зен-темы выполняется android-стороной.
                            // Результат пробрасывается с помощью интента `Intent.UpdateBackgroundZenTheme`
                        }
                        else -> {
                            // When the intent carries a dominant color, the theme is built from it
                            // directly: the element colors and the complementary color are all
                            // derived from that one color. Without a color the theme is reset to
                            // NotApplied.
                            val state = intent.dominantColor?.toInt()?.let { color ->
                                ZenThemeState.Applied(
                                    model = ZenThemeModel(
                                        elementsColors = ZenThemeElementsColors.getColors(color),
                                        dominantColor = color,
                                        complimentaryColor =
                                        getZenComplementaryColor(color)
                                    )
                                )
                            } ?: ZenThemeState.NotApplied
                            applyBackgroundZenTheme(state, getState)
                        }
                    }
                    // Runs in all three cases with the newly resolved graphic passed explicitly,
                    // because the state still holds the previous graphic and the default argument
                    // would pick that one. If the zen theme changed above, ChangeZenTheme has
                    // already updated the background once with the old graphic, and this call
                    // replaces that result.
                    updateBackground(state = getState(), graphic = graphic)
                }
                is Intent.UpdateBackgroundZenTheme -> {
                    // Builds an applied zen theme from the dominant color computed outside the
                    // store, the same way as the direct case of ChangeGraphicBackground. It has no
                    // effect when the result equals the current theme.
                    val backgroundColor = intent.luminance.dominantColor
                    applyBackgroundZenTheme(
                        theme = ZenThemeState.Applied(
                            model = ZenThemeModel(
                                elementsColors = ZenThemeElementsColors.getColors(backgroundColor),
                                dominantColor = backgroundColor,
                                complimentaryColor =
                                getZenComplementaryColor(backgroundColor)
                            )
                        ),
                        getState = getState
                    )
                }
                is Intent.ChangeTitleFooterAvailability -> {
                    // Stores the flag and then recomputes the background from fresh state, since
                    // the resolver receives the whole state.
                    dispatch(Message.TitleFooterAvailabilityChanged(isAvailable = intent.isAvailable))
                    updateBackground(state = getState())
                }
                is Intent.ChangeContent -> {
                    // Replacing the content is likewise followed by a background recomputation
                    // from the updated state.
                    dispatch(Message.ContentChanged(content = intent.content))
                    updateBackground(state = getState())
                }
                is Intent.ChangeAppearance -> {
                    dispatch(Message.AppearanceChanged(appearance = intent.appearance))
                }
                is Intent.ChangeTitleAlignment -> {
                    dispatch(Message.TitleAlignmentChanged(intent.alignment))
                }
                is Intent.ChangeMode -> {
                    // Converts the mode into a full config with toModeConfig, so both mode intents
                    // end in the same message and the same background update.
                    dispatch(Message.ModeConfigChanged(modeConfig = intent.mode.toModeConfig()))
                    updateBackground(state = getState())
                }
                is Intent.ChangeModeConfig -> {
                    dispatch(Message.ModeConfigChanged(intent.modeConfig))
                    updateBackground(state = getState())
                }
                is Intent.ChangeCustomViewAlignment -> {
                    dispatch(Message.CustomViewAlignmentChanged(intent.alignment))
                }
                is Intent.ChangeIsEditingEnabled -> {
                    dispatch(Message.IsEditingEnabledChanged(intent.isEnabled))
                }
                is Intent.ChangeSmallTitleMaxLines -> {
                    dispatch(Message.SmallTitleMaxLinesChanged(intent.maxLines))
                }
                is Intent.ChangeSmallSubtitleMaxLines -> {
                    dispatch(Message.SmallSubtitleMaxLinesChanged(intent.maxLines))
                }
                is Intent.ChangeZenTheme -> {
                    // This snapshot from before the theme change decides whether any back button
                    // was visible. It includes the graphic back button, so leaving a zen theme
                    // brings the plain button back. Example: an Applied theme with the graphic
                    // button shown, switched to NotApplied, gives isVisible = true and, in
                    // DEFAULT, the plain button again.
                    val state = getState()

                    when (intent.zenTheme) {
                        is ZenThemeState.Applied -> {
                            // An applied zen theme always hides the counter.
                            val isVisibleLeftCounter = false
                            dispatch(Message.LeftCounterVisibilityChanged(isVisible = isVisibleLeftCounter))
                        }
                        ZenThemeState.NotApplied -> {
                            // Without a zen theme the counter follows only its value, read from
                            // current state.
                            val isVisibleLeftCounter = getState().run {
                                leftContentParams.leftCounterValue > 0
                            }
                            dispatch(Message.LeftCounterVisibilityChanged(isVisible = isVisibleLeftCounter))
                        }
                    }

                    // The theme is stored before the back button logic runs, because that logic
                    // reads zenThemeState from fresh state. In DEFAULT it also rewrites the
                    // counter flag, adding the back button condition to the one set just above.
                    dispatch(Message.ZenThemeChanged(state = intent.zenTheme))
                    executeIntent(
                        Intent.ChangeBackBtnVisibility(
                            isVisible = state.run { elementsVisibility.isShownLeftBackBtn ||
                                    elementsVisibility.isShownRightBackBtn ||
                                    elementsVisibility.isShownLeftGraphicBackBtn }
                        )
                    )
                    // The background is recomputed last, after the theme and visibility are
                    // settled, using the graphic already held in state.
                    updateBackground(state = getState())
                }
                is Intent.ChangeBackgroundColor -> {
                    // The custom color is stored first so that the background recomputation sees
                    // it.
                    dispatch(Message.BackgroundColorChanged(color = intent.color))
                    updateBackground(state = getState())
                }
                is Intent.ConfigureThemeBackground ->{
                    // Stores the default and old-toolbar background colors together in one
                    // message, then recomputes the background.
                    dispatch(
                    Message.ThemeBackgroundColorsChanged(
                        defaultColor = intent.defaultColor,
                        oldToolbarColor = intent.oldToolbarColor
                    ))
                    updateBackground(state = getState())
                }
                is Intent.ChangeLeftIconSize -> {
                    dispatch(Message.LeftIconSizeChanged(intent.size))
                }
                is Intent.ChangeIsDividerVisible -> {
                    dispatch(Message.IsDividerVisibleChanged(intent.isVisible))
                }
                is Intent.ChangeCollapsedState -> {
                    dispatch(Message.CollapsedStateChanged(intent.isCollapsed))
                }
                is Intent.ChangeTitleColor -> {
                    dispatch(Message.TitleColorChanged(intent.color))
                }
                is Intent.ChangeSmallTitleSubtitleColor -> {
                    dispatch(Message.SmallTitleSubtitleColorChanged(intent.color))
                }
                is Intent.ChangeLargeTitleSubtitleColor -> {
                    dispatch(Message.LargeTitleSubtitleColorChanged(intent.color))
                }
                is Intent.ChangeBackBtnTextColor -> {
                    dispatch(Message.BackBtnTextColorChanged(intent.color))
                }
                is Intent.ChangeIsOldToolbar -> {
                    // Both the toolbar design flag and the content-hidden flag are followed by a
                    // background recomputation from fresh state.
                    dispatch(Message.IsOldToolbarChanged(intent.isOld))
                    updateBackground(state = getState())
                }
                is Intent.ChangeIsContentHidden -> {
                    dispatch(Message.IsContentHiddenChanged(intent.isHidden))
                    updateBackground(state = getState())
                }
            }
        }

        /** @SelfDocumented*/
        private fun updateBackground(
            state: State,
            graphic: TopNavigationBackgroundState.Graphic? = state.background.graphic
        ) {
            // Derives the whole background from the state and the given graphic, by default the
            // one already in state. It stores the result in one message that replaces the previous
            // background completely.
            val background = TopNavigationBackgroundResolver.resolve(state = state, graphic = graphic)
            dispatch(Message.BackgroundChanged(background = background))
        }

        /** @SelfDocumented */
        private fun applyBackgroundZenTheme(
            theme: ZenThemeState,
            getState: () -> State
        ) {
            // Checked through getState() at call time. When the requested theme equals the current
            // one, nothing is dispatched, so no counter, back button or background update follows.
            if (getState().zenThemeState != theme) {
                executeIntent(Intent.ChangeZenTheme(theme), getState)
            }
        }
    }

    /** @SelfDocumented */
    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message returns a copy of the state with only the matching field or nested group
         * replaced; the reducer makes no decisions of its own.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.BackBtnVisibilityChanged -> {
                // Sets all four back-side flags in one step, so the left, graphic and right back
                // buttons and the counter always come from the same executor computation.
                copy(
                    elementsVisibility = elementsVisibility.copy(
                        isShownLeftBackBtn = msg.isVisibleBackBtn,
                        isShownLeftGraphicBackBtn = msg.isVisibleGraphicBackBtn,
                        isShownLeftCounter = msg.isVisibleLeftCounter,
                        isShownRightBackBtn = msg.isVisibleRightBackBtn
                    )
                )
            }
            is Message.BackgroundChanged -> copy(background = msg.background)
            is Message.TitleFooterAvailabilityChanged -> copy(isTitleFooterAvailable = msg.isAvailable)
            is Message.LoadingIndicatorVisibilityChanged -> {
                copy(elementsVisibility = elementsVisibility.copy(isShownLoadingIndicator = msg.isVisible))
            }
            is Message.NoNetworkIconVisibilityChanged -> {
                copy(elementsVisibility = elementsVisibility.copy(isShownNoNetworkIcon = msg.isVisible))
            }
            is Message.LeftCounterVisibilityChanged -> {
                // Changes only the counter flag and leaves the back buttons as they are. The
                // executor sends it from the counter value and zen theme branches.
                copy(elementsVisibility = elementsVisibility.copy(isShownLeftCounter = msg.isVisible))
            }
            is Message.IsDividerVisibleChanged -> {
                copy(elementsVisibility = elementsVisibility.copy(isDividerVisible = msg.isVisible))
            }
            is Message.LeftCounterValueChanged -> {
                copy(leftContentParams = leftContentParams.copy(leftCounterValue = msg.value))
            }
            is Message.PresentationContextChanged -> {
                copy(leftContentParams = leftContentParams.copy(presentationContext = msg.context))
            }
            is Message.LeftIconSizeChanged -> {
                copy(leftContentParams = leftContentParams.copy(leftIconSize = msg.size))
            }
            is Message.TitleAlignmentChanged -> {
                copy(titleTextParams = titleTextParams.copy(titleAlignment = msg.titleAlignment))
            }
            is Message.ModeConfigChanged -> {
                // The whole config is replaced, whichever of the two mode intents produced it.
                copy(modeConfig = msg.modeConfig)
            }
            is Message.CustomViewAlignmentChanged -> {
                copy(customViewAlignment = msg.alignment)
            }
            is Message.IsEditingEnabledChanged -> {
                copy(titleTextParams = titleTextParams.copy(isEditingEnabled = msg.isEnabled))
            }
            is Message.SmallTitleMaxLinesChanged -> {
                copy(titleTextParams = titleTextParams.copy(smallTitleMaxLines = msg.maxLines))
            }
            is Message.BackgroundColorChanged -> {
                // The custom color has its own field, separate from the default and old-toolbar
                // colors set by ThemeBackgroundColorsChanged, so setting one does not overwrite
                // the others.
                copy(elementsColors = elementsColors.copy(customBackgroundColor = msg.color))
            }
            is Message.ThemeBackgroundColorsChanged -> {
                copy(elementsColors = elementsColors.copy(
                    defaultBackgroundColor = msg.defaultColor,
                    oldToolbarBackgroundColor = msg.oldToolbarColor
                ))
            }
            is Message.SmallSubtitleMaxLinesChanged -> {
                copy(titleTextParams = titleTextParams.copy(smallSubtitleMaxLines = msg.maxLines))
            }
            is Message.TitleColorChanged -> {
                copy(elementsColors = elementsColors.copy(titleColor = msg.color))
            }
            is Message.SmallTitleSubtitleColorChanged -> {
                copy(elementsColors = elementsColors.copy(smallTitleSubtitleColor = msg.color))
            }
            is Message.LargeTitleSubtitleColorChanged -> {
                copy(elementsColors = elementsColors.copy(largeTitleSubtitleColor = msg.color))
            }
            is Message.BackBtnTextColorChanged -> {
                copy(elementsColors = elementsColors.copy(customBackBtnTextColor = msg.color))
            }
            is Message.IsOldToolbarChanged -> {
                copy(isOldToolbarDesign = msg.isOld)
            }
            is Message.IsContentHiddenChanged -> {
                copy(isContentHidden = msg.isHidden)
            }
            is Message.ZenThemeChanged -> {
                // Stores the theme only; counter and back button flags are changed by separate
                // messages from the executor.
                copy(zenThemeState = msg.state)
            }
            is Message.ContentChanged -> {
                copy(content = msg.content)
            }
            is Message.AppearanceChanged -> {
                copy(appearance = msg.appearance)
            }
            is Message.CollapsedStateChanged -> {
                copy(isCollapsed = msg.isCollapsed)
            }
            is Message.BackButtonModeChanged -> {
                // The back button mode sits with the other left-side parameters and affects no
                // visibility flag here.
                copy(leftContentParams = leftContentParams.copy(backButtonMode = msg.mode))
            }
        }
    }

}
