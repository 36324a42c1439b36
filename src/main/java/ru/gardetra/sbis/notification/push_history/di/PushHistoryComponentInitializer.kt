/*
 * Creates the push history component on top of the common singleton component, then starts its
 * repository.
 */
package ru.gardetra.sbis.notification.push_history.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency

internal class PushHistoryComponentInitializer(
    private val pushHistoryDependency: PushHistoryDependency
) : BaseSingletonComponentInitializer<PushHistoryComponent>() {

    /**
     * The context comes from the common component, while the feature dependency is the one passed
     * to this initializer's constructor.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): PushHistoryComponent =
            DaggerPushHistoryComponent.builder()
                    .pushHistoryModule(PushHistoryModule())
                    .appContext(commonSingletonComponent.context)
                    .dependency(pushHistoryDependency)
                    .build()

    override fun initSingletons(singletonComponent: PushHistoryComponent) {
        // Runs subscribeOnPushCenter on the component's single scoped repository; this is the only
        // startup work done here.
        singletonComponent.pushHistoryRepository.run {
            subscribeOnPushCenter()
        }
    }
}
