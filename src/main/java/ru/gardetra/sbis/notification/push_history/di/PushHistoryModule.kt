/*
 * Supplies the two scoped services of push history, giving each of them the login interface taken
 * from the feature dependency.
 */
package ru.gardetra.sbis.notification.push_history.di

import android.content.Context
import androidx.annotation.NonNull
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency
import ru.gardetra.sbis.notification.push_history.data.PushHistoryReportService
import ru.gardetra.sbis.notification.push_history.data.PushHistoryRepository

/**
 * Модуль даггера.
 */
@Module
class PushHistoryModule {

    @PushHistoryScope
    @Provides
    @NonNull
    @JvmName("providePushHistoryRepository\$push_history_release")
    internal fun providePushHistoryRepository(context: Context, dependency: PushHistoryDependency): PushHistoryRepository {
        // The repository also receives the push center, and it gets the context exactly as the
        // component received it.
        return PushHistoryRepository(context = context,
                                     loginInterface = dependency.loginInterface,
                                     pushCenter = dependency.pushCenter)
    }

    @PushHistoryScope
    @Provides
    @NonNull
    @JvmName("providePushHistoryReportService\$push_history_release")
    internal fun providePushHistoryReportService(context: Context, dependency: PushHistoryDependency): PushHistoryReportService {
        // Unlike the repository, the report service gets the application context derived from the
        // given context via applicationContext.
        return PushHistoryReportService(appContext = context.applicationContext,
                                        loginInterface = dependency.loginInterface)
    }
}
