/*
 * Builds the call screen's MVI store through AndroidStoreFactory, which wraps the injected
 * StoreFactory, with a CallExecutor that holds the call runtime, permission and wake-lock
 * services, and a CallReducer. The first state comes from the state keeper under the string form
 * of the State class; when nothing is saved, it falls back to the hand-built default. Because
 * autoInit is true, the SimpleBootstrapper dispatches CallAction.Initialize as soon as the store
 * is created. The returned anonymous object forwards every Store member to the created store and
 * registers a supplier of its current state, so that a later create can consume what was saved.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService
import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope

/**
 * Фабрика для [CallStore] – инициализирует стор дефолтным состоянием и фактичеким стейтом.
 *
 */
@CallScope
class CallStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val callRuntime: CallRuntime,
    private val permissionService: PermissionService,
    private val wakeLockService: WakeLockService
) {

    /**
     * Создание [CallStore]. Берёт [stateKeeper], чтобы при необходимости подгрузить сохранённое состояние экрана.
     */
    fun create(
        stateKeeper: StateKeeper
    ): CallStore =
        object : CallStore, Store<CallStore.Intent, CallStore.State, CallStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = CALL_STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(key = CallStore.State::class.toString(), CallStore.State::class) ?: initialState(),
            bootstrapper = SimpleBootstrapper(CallAction.Initialize),
            executorFactory = {
                CallExecutor(
                    callRuntime = callRuntime,
                    permissionService = permissionService,
                    wakeLockService = wakeLockService
                )
            },
            reducer = CallReducer()
        ) {

            // The registered key has to equal the one passed to consume above, or a saved state
            // would never be found again. The lambda reads state only when the keeper saves, so it
            // captures the latest state and not the initial one.
            init {
                stateKeeper.register(CallStore.State::class.toString()) { state }
            }
        }

    /**
     * This is the fallback when the state keeper has nothing saved. It starts with a mini video
     * container and a front camera in aspect fit. The local video is hidden, every panel and
     * button list is empty, and text fields are empty strings.
     */
    private fun initialState(): CallStore.State =
        CallStore.State(
            header = CallStore.HeaderState(title = ""),
            callContainer = CallStore.CallContainerState(
                isMenuAssistantVisible = false,
                menuAssistantTitles = emptyList(),
            ),
            infoPanel = CallStore.InfoPanelState(title = ""),
            movingArea = CallStore.MovingAreaState(
                videoContainerSize = CallStore.VideoContainerSizeState.MINI
            ),
            localVideo = CallStore.LocalVideoState(
                isVisible = false,
                cameraType = CallStore.LocalVideoCameraTypeState.FRONT,
                scalingType = CallStore.LocalVideoScalingTypeState.ASPECT_FIT,
                isHardwareScalerEnabled = false,
                isZOrderOverlay = false,
                trackHolderId = null,
                memberUuid = null,
                trackId = null,
                isScreenCast = false,
                isOwnLocalVideo = true,
            ),
            fullScreenVideo = CallStore.FullScreenVideoState(
                false,
                null,
                null,
                null,
                null,
                false,
                false,
            ),
            menuPanel = CallStore.MenuPanelState(
                buttons = emptyList(),
                options = emptyList(),
            ),
            movablePanel = CallStore.MovablePanelState(
                isBehaviorLocked = false,
            ),
            membersPanels = CallStore.MembersPanelsState(
                centralMembers = emptyList(),
                horizontalMembers = emptyList(),
                hasMenuIndent = false,
            )
        )

    private companion object {
        // Only passed as the name argument when the store is created.
        const val CALL_STORE_NAME = "CALL_STORE_NAME"
    }
}
