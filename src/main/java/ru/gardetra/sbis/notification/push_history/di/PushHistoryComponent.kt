/*
 * Declares the Dagger graph of the push history feature, exposing the repository, the report
 * service and the feature dependency. Its builder takes the context and the dependency as bound
 * instances, plus a module. Both providers carry PushHistoryScope, so each component holds one
 * repository and one report service.
 */
package ru.gardetra.sbis.notification.push_history.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency
import ru.gardetra.sbis.notification.push_history.data.PushHistoryReportService
import ru.gardetra.sbis.notification.push_history.data.PushHistoryRepository

@Component(modules = [PushHistoryModule::class])
@PushHistoryScope
interface PushHistoryComponent {

    val pushHistoryRepository: PushHistoryRepository

    val pushHistoryReportService: PushHistoryReportService

    val dependency: PushHistoryDependency

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(context: Context): Builder

        @BindsInstance
        fun dependency(dependency: PushHistoryDependency): Builder

        fun pushHistoryModule(pushHistoryModule: PushHistoryModule): Builder

        fun build(): PushHistoryComponent
    }
}
