/*
 * Runs the blocked screen's startup action in a coroutine. It obtains the app list, taken straight
 * from the arguments or fetched from the repository, and dispatches it as a message for the state.
 * A failure of type SbisException becomes an error label for the UI.
 */
package ru.gardetra.sbis.login.screens.blocked.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode

internal class BlockedExecutor @Inject constructor(
    private val repository: BlockedRepository,
    private val args: BlockedDataMode,
    executorContext: CoroutineContext
) : CoroutineExecutor<BlockedStore.OnBackClickedIntent,
        BlockedStore.Initialize,
        BlockedStore.State,
        BlockedStore.AppListLoadedMsg,
        BlockedStore.ErrorLabel>(executorContext) {

    override fun executeAction(action: BlockedStore.Initialize, getState: () -> BlockedStore.State) {
        scope.launch {
            try {
                // This when is an expression, so it must cover every BlockedDataMode case, and a
                // new mode needs a branch here.
                val appInfo = when (args) {
                    is BlockedDataMode.PreRequested -> args.appInfo
                    is BlockedDataMode.RequestBySysNames -> repository.getAvailableAppsInfo(
                        args.availableApps, args.userDomain
                    )
                }
                dispatch(BlockedStore.AppListLoadedMsg(appInfo))
            } catch (e: SbisException) {
                // Only SbisException is caught, and the user-facing text is taken from it. Other
                // exceptions leave the coroutine uncaught, and no message is dispatched.
                publish(BlockedStore.ErrorLabel((e.errorUserMessage)))
            }
        }
    }
}
