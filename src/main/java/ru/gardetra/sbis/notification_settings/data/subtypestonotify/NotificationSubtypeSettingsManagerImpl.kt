/*
 * Reads and writes the subtype settings of one event type through the PushService from the
 * dependency provider. loadSettings fetches the rows, maps them with the injected mapper and runs
 * on BaseInteractor's background schedulers. saveSettings starts its write at once and returns
 * nothing to the caller.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Реализация интерфейса [NotificationSubtypeSettingsManager]
 *
 * @param controller    контроллер для доступа к настройкам BL push
 *
 */
internal class NotificationSubtypeSettingsManagerImpl(
    private val controller: DependencyProvider<PushService>,
    private val mapper: BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>
) :
    BaseInteractor(), NotificationSubtypeSettingsManager {

    /**
     * fromCallable delays the service call until subscription, and an exception it throws reaches
     * the subscriber's onError.
     */
    override fun loadSettings(eventType: Int): Observable<List<SubtypeToNotifyVM>> =
        Observable.fromCallable { controller.get().getSettingsTypesRows(eventType) }
            .map(mapper)
            .compose(observableBackgroundSchedulers)

    /**
     * The subscription happens inside the method, so the write starts on the call itself. The set
     * of values goes to switchEnableTypesRow unchanged, and the caller cannot wait for the result.
     */
    @SuppressLint("CheckResult")
    override fun saveSettings(eventType: Int, value: HashSet<Int>) {
        Completable.fromAction { controller.get().switchEnableTypesRow(eventType, value) }
            .compose(completableBackgroundSchedulers)
            .subscribe()
    }
}
