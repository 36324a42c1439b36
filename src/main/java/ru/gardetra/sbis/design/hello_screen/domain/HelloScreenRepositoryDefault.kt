/*
 * Implements the repository by forwarding every member to the HelloScreenService; nothing is
 * cached here, and the provider's get() runs on each call and each property read.
 */
package ru.gardetra.sbis.design.hello_screen.domain

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.hello_screen.generated.HelloScreenData
import ru.gardetra.sbis.hello_screen.generated.HelloScreenService
import ru.gardetra.sbis.hello_screen.generated.State

internal class HelloScreenRepositoryDefault @Inject constructor(
    private val helloScreenServiceProvider: DependencyProvider<HelloScreenService>
) : HelloScreenRepository {

    /**
     * Only SbisException becomes a failed Result; any other exception still propagates to the
     * caller.
     */
    override fun getData(): Result<HelloScreenData> = try {
        Result.success(helloScreenServiceProvider.get().getData())
    } catch (e: SbisException) {
        Result.failure(e)
    }

    override fun showDuration(): Long {
        return helloScreenServiceProvider.get().showDuration()
    }

    override fun canShow() = helloScreenServiceProvider.get().canShow()

    /**
     * Both properties are computed getters, so each read queries the service again.
     */
    override val frameId: UUID? get() = helloScreenServiceProvider.get().getFrameId()

    override val state: State get() = helloScreenServiceProvider.get().getState()

    override fun screenViewed() {
        helloScreenServiceProvider.get().screenViewed()
    }

    /**
     * The flag chooses between the service's separate enable and disable calls.
     */
    override fun setEnableState(isEnable: Boolean) {
        if (isEnable) {
            helloScreenServiceProvider.get().enable()
        } else {
            helloScreenServiceProvider.get().disable()
        }
    }
}
