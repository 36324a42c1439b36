/*
 * Supplies the app-scoped channels of the invite component, one for alert dialogs and one
 * signalling finished registration; being @PerApp, each is shared by all consumers of one
 * component.
 */
package ru.gardetra.sbis.login.invite.di

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

@Module
internal class InviteComponentModule {

    /**
     * Провайдит канал для диалогов.
     *
     * @return канал.
     */
    @Provides
    @PerApp
    fun provideDialogChannel(): Subject<BaseAlertDialogFragment> {
        // A PublishSubject replays nothing, so a dialog emitted before a subscriber attaches never
        // reaches it.
        return PublishSubject.create()
    }

    /**
     * Провайдит канал, оповещающий о завершении регистрации.
     *
     * @return канал.
     */
    @Provides
    @PerApp
    fun provideRegistrationCompletedChannel(): SingleLiveEvent<Unit> = SingleLiveEvent()
}
