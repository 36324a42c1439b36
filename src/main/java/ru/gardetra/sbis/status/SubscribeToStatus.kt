/*
 * Binds a settings button to the current user's status and to whether that status may be changed.
 * invoke defers its work to the delegate's context callback, which registers a lifecycle observer.
 * On each ON_START it hides the buttons for a physical person. Otherwise it subscribes to two
 * callback-driven streams (status and changeability), combines them into pairs and, on the main
 * thread, pushes each pair to the optional LiveData and the buttons. ON_STOP clears that
 * subscription, so every start/stop cycle subscribes anew.
 */
package ru.gardetra.sbis.status

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.mikepenz.iconics.typeface.IIcon
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.status.application.StatusSingletonComponent
import ru.gardetra.sbis.status.data.getIcon
import ru.gardetra.sbis.status.data.model.StatusIconColorImpl

/**
 * Сценарий - подписаться на получение текущего статуса пользователя.
 *
 * @param statusChangeAvailability            нужен для синхронизации значения видимости стрелки в кнопке
 * @param isChangeable                        признак изменяемости статуса пользователем
 *
 * @param disabledButton                      контрол, отображаемый когда пользователь не имеет прав на изменение статуса
 * @property disposable Контейнер подписочных отношений, очищается при остановке жизненного цикла
 *
 * @see Initialize
 */
@Deprecated("Устарело, используйте StatButtonProvider и StatusButtonInitializer", ReplaceWith("StatusButtonInitializer"))
class SubscribeToStatus(
    private val statusChangeAvailability: MutableLiveData<Boolean>? = null,
    private val isChangeable: Boolean = false,
    private val disabledButton: ButtonView? = null
) : Initialize<ButtonView> {

    /**
     * Shared by every start/stop cycle of the observer; onStop calls clear rather than dispose
     * because a disposed CompositeDisposable would immediately dispose anything added on the next
     * ON_START.
     */
    private var disposable = CompositeDisposable()

    /**
     * Each call adds a new lifecycle observer but all of them share the same disposable, so one
     * observer's ON_STOP clears the subscriptions of every observer.
     */
    override operator fun invoke(owner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {

        // мидлварь получения зависимостей по контексту
        delegate.runCustomActionWithContext { context ->

            // источник данных статуса пользователя
            val statusDataSource = StatusSingletonComponent.fromContext(context).statusDataSource
            // Both dependencies come from the same singleton component resolved from the
            // delegate's context.
            val loginInterface = StatusSingletonComponent.fromContext(context).loginInterface

            owner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    // показываем кнопку только для юр лица
                    val activePhase = loginInterface.currentAccount
                    val makePhase = loginInterface.currentPersonalAccount

                    // The current account is checked when it is present, otherwise the personal
                    // account; a physical person gets both buttons hidden and no subscription is
                    // made.
                    if (if (activePhase != null) activePhase.isPhysic else makePhase.isPhysical) {
                        view.hide()
                        disabledButton?.hide()
                    } else {

                        // подписываем View на изменение статуса пользователя
                        disposable += Observable.combineLatest(
                            // Subscribes to status change
                            Observable.create { emitter: ObservableEmitter<Status> ->
                                val statusTypeListener: (Boolean, Long) -> Unit = { _, _ ->
                                    if (!emitter.isDisposed) {
                                        // The callback's boolean and long arguments are ignored;
                                        // the thread that invoked the callback is blocked for 100
                                        // ms before the status is read.
                                        TimeUnit.MILLISECONDS.sleep(100)
                                        emitter.onNext(statusDataSource.currentStatus)
                                    }
                                }
                                val statusListener = Runnable {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(statusDataSource.currentStatus)
                                    }
                                }
                                // Callbacks are registered before the initial onNext, so a change
                                // arriving in between still yields an emission.
                                statusDataSource.addOnStatusTypeChangedCallback(statusTypeListener)
                                statusDataSource.addOnChangeCallback(statusListener)
                                // Runs when the subscription is disposed, for example by
                                // disposable.clear in onStop, so the data source keeps no
                                // listeners after stop.
                                emitter.setCancellable {
                                    statusDataSource.removeOnStatusTypeChangedCallback(statusTypeListener)
                                    statusDataSource.removeOnChangeCallback(statusListener)
                                }
                                // Together with startWith this stream emits the stub status and
                                // then the current status; subscribeOn(io) makes this registration
                                // and read happen on an io thread.
                                emitter.onNext(statusDataSource.currentStatus)
                            }
                                .startWith(statusDataSource.stubStatus),
                            // Subscribes to changes in the permission to change status
                            Observable.create { emitter: ObservableEmitter<Boolean> ->
                                val listener: (Boolean) -> Unit = {
                                    if (!emitter.isDisposed) {
                                        // Forwards the new changeability flag as it is.
                                        emitter.onNext(it)
                                    }
                                }
                                // combineLatest emits only after both sources have emitted; the
                                // startWith values guarantee an immediate first pair (stubStatus,
                                // isChangeable).
                                statusDataSource.addStatusChangeabilitySettingChangeCallback(listener)
                                emitter.setCancellable { statusDataSource.removeStatusChangeabilitySettingChangeCallback(listener) }
                                // The stream emits the constructor's isChangeable first, then the
                                // data source's actual setting; the actual value wins from then
                                // on.
                                emitter.onNext(statusDataSource.statusChangeAvailability)
                            }
                                .startWith(isChangeable),
                            BiFunction { status: Status, changeable: Boolean -> status to changeable }
                        )
                            .distinctUntilChanged()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // Runs on the main thread because of observeOn;
                                    // distinctUntilChanged has already dropped pairs equal to the
                                    // previous one, e.g. a repeated callback with the same status
                                    // and permission.
                                    val latInfo = it.second
                                    // The LiveData receives the same flag that drives the button
                                    // layout, keeping the arrow visibility in sync.
                                    statusChangeAvailability?.value = latInfo
                                    setUserStatus(it.first, latInfo)
                                }
                            ) {
                                // On error the stub status is shown as changeable, and the stream
                                // has ended; updates resume only on the next ON_START.
                                setUserStatus(statusDataSource.stubStatus, true)
                            }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    disposable.clear()
                }

                // With no disabledButton, the single view changes its arrow and lock icon.
                // Otherwise the two buttons swap visibility: for example, isChangeable = false
                // hides view, shows disabledButton and writes the status into disabledButton.
                private fun setUserStatus(status: Status?, isChangeable: Boolean) {
                    when {
                        disabledButton == null -> {
                            updateSingleButton(view, isChangeable)
                            setUserStatus(status, view)
                        }
                        isChangeable -> {
                            view.show()
                            disabledButton.hide()
                            setUserStatus(status, view)
                        }
                        else -> {
                            view.hide()
                            disabledButton.show()
                            setUserStatus(status, disabledButton)
                        }
                    }
                }

                // The changeable state shows an arrow with no right icon; the locked state hides
                // the arrow and sets the lock glyph.
                private fun updateSingleButton(button: ButtonView, isChangeable: Boolean) {
                    if (isChangeable) {
                        button.showArrow()
                        // 0 is passed as the resource id in place of the lock icon.
                        button.setRightIconRes(0)
                    } else {
                        button.hideArrow()
                        button.setRightIconRes(ru.gardetra.sbis.design.R.string.design_mobile_icon_lock)
                    }
                }

                /**
                 * @param status статус
                 */
                private fun setUserStatus(status: Status?, view: ButtonView) {
                    // A null status hides the target button; a null title leaves the icon logic
                    // intact but shows an empty title, while a present title gets a trailing
                    // non-breaking space.
                    status?.let {
                        it.title?.let { title ->
                            val modifiedTitle = String.format(Locale.getDefault(), "%s\u00A0", title)
                            view.showTitle(modifiedTitle)
                        } ?: run {
                            view.showTitle("")
                        }

                        // iconName must be non-null and must resolve through getIcon, otherwise
                        // the non-null assertions throw.
                        val iconType = getIcon(it.iconName!!)!!
                        // The two phone icons are shown as the remark icons; any other icon is
                        // shown as resolved.
                        val icon: IIcon = when (iconType) {
                            SbisMobileIcon.Icon.smi_PhoneGetAutomatically -> SbisMobileIcon.Icon.smi_BigRemark
                            SbisMobileIcon.Icon.smi_PhoneGetManually -> SbisMobileIcon.Icon.smi_BigRemarkNull
                            else -> getIcon(it.iconName!!)!!
                        }
                        // The icon is drawn as its font glyph, passed as a one-character string.
                        val text = icon.character.toString()
                        val impl = StatusIconColorImpl.from(it.iconColor.uuid)
                        // Only PRIMARY and HOVER keep their own color attribute; any other result
                        // of from, including an unmatched uuid, uses the DISABLED attribute.
                        val attrRes = when (impl) {
                            StatusIconColorImpl.PRIMARY -> StatusIconColorImpl.PRIMARY.attrRes
                            StatusIconColorImpl.HOVER -> StatusIconColorImpl.HOVER.attrRes
                            else -> StatusIconColorImpl.DISABLED.attrRes
                        }
                        view.showIcon(text, attrRes)
                    } ?: run {
                        view.hide()
                    }
                }
            })
        }
    }
}
