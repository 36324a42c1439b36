/*
 * Connects a hello-screen fragment to its MVI store. Each time the fragment gets a new view
 * lifecycle, a fresh view is built and bound both ways: view events become store intents, store
 * states become view models, and store labels are handled as side effects. Callbacks on the
 * fragment's own lifecycle start and pause the store's timer on resume and pause. On non-tablet
 * devices the same callbacks also ask the store to lock the orientation on start and unlock it on
 * stop. The labels that come back turn into orientation requests on the activity, the completion
 * callback, or timer-animation effects sent to the current view.
 */
package ru.gardetra.sbis.design.hello_screen.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenConfiguration
import ru.gardetra.sbis.design.hello_screen.store.HelloScreenStore
import ru.gardetra.sbis.design.hello_screen.store.HelloScreenStoreFactory
import ru.gardetra.sbis.design.hello_screen.ui.view.GradientModel
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenPortraitGradient
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenZenThemeModel
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenZenThemeState
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.subscribe

import timber.log.Timber

internal class HelloScreenController @AssistedInject constructor(
    @Assisted
    private val fragment: Fragment,
    @Assisted
    private val screenConfiguration: ScreenConfiguration,
    @Assisted
    internal val helloScreenStyleHolder: HelloScreenStyleHolder,
    internal val helloScreenConfiguration: HelloScreenConfiguration,
    internal val helloScreenCounterClickEventProducer: HelloScreenCounterClickEventProducer,
    storeFactory: HelloScreenStoreFactory,
    viewFactory: HelloScreenView.Factory,
) {

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the store exists
     * before the lifecycle observers below that call store.accept are registered.
     */
    internal val store = fragment.provideStore<HelloScreenStore>() {
        storeFactory.create(it, helloScreenConfiguration.cachedUrl)
    }

    init {
        // observeForever has no owner, so this observer stays for the life of the LiveData. Every
        // non-null view lifecycle owner gets its own event observer, and the null values emitted
        // while there is no view are skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // By the time the view lifecycle reports ON_CREATE the fragment has a
                            // view, so requireView does not fail here; a new view object is made
                            // for every view lifecycle.
                            val view = viewFactory.invoke(fragment.requireView(), helloScreenStyleHolder)
                            // The bindings are attached to this view lifecycle in CREATE_DESTROY
                            // mode, so each set belongs to one view instance and ends when that
                            // view is destroyed.
                            bindImmediate {
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { it.toModel() } bindTo view
                                store.labels bindTo { processLabel(it, view) }
                                // A counter click sends the same CloseProcess intent as the close
                                // button and the background image.
                                helloScreenCounterClickEventProducer.produce() bindTo {
                                    store.accept(HelloScreenStore.Intent.CloseProcess())
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself once its view lifecycle is destroyed, so the
                        // dead lifecycle does not keep holding it.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
        // This observer is on the fragment lifecycle, not the view lifecycle, so it is registered
        // once per controller.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Tablets skip locking and unlocking; phones lock on start, and lockOrientation
                // passes the activity's current requestedOrientation along with the intent.
                if (!helloScreenStyleHolder.isTablet) {
                    lockOrientation()
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The timer runs only between resume and pause; PauseTimer below is the
                // counterpart.
                store.accept(HelloScreenStore.Intent.StartTimer())
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                store.accept(HelloScreenStore.Intent.PauseTimer())
            }

            override fun onStop(owner: LifecycleOwner) {
                if (!helloScreenStyleHolder.isTablet) {
                    unlockOrientation()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Заблокировать ориентацию.
     */
    private fun lockOrientation() =
        store.accept(HelloScreenStore.Intent.OrientationLock(fragment.requireActivity().requestedOrientation))

    /**
     * Разблокировать ориентацию.
     */
    private fun unlockOrientation() = store.accept(HelloScreenStore.Intent.OrientationUnlock())

    /**
     * Обработать лейблы.
     *
     * @param view - View.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun processLabel(label: HelloScreenStore.Label, view: HelloScreenView) {
        when (label) {
            is HelloScreenStore.Label.LockOrientation -> {
                // Phones are forced to sensor portrait; the SuppressLint on this method covers
                // this source-locked orientation.
                fragment.requireActivity().setRequestOrientationSafe(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            }
            is HelloScreenStore.Label.UnlockOrientation -> {
                // Restores the orientation carried by the label, which the store reports as the
                // original one.
                fragment.requireActivity().setRequestOrientationSafe(label.originOrientation)
            }
            is HelloScreenStore.Label.CompleteProcess -> {
                // Completion fires at once only while the fragment is resumed; otherwise it is
                // deferred to the next resume. A null onComplete does nothing in either case.
                if (fragment.isResumed) {
                    screenConfiguration.onComplete?.invoke()
                } else {
                    fragment.lifecycle.subscribe(onResume = {
                        screenConfiguration.onComplete?.invoke()
                    })
                }
            }
            is HelloScreenStore.Label.StartAutoCloseAnimation -> {
                // The label's duration and start angle are passed to the view unchanged, so a
                // paused animation can resume from a saved angle.
                val effect =
                    HelloScreenView.Effect.StartTimerAnimation(label.duration, label.startAngle)
                view.effect(effect)
            }
            is HelloScreenStore.Label.PauseAutoCloseAnimation -> {
                val effect = HelloScreenView.Effect.PauseTimerAnimation()
                view.effect(effect)
            }
            is HelloScreenStore.Label.StopAutoCloseAnimation -> {
                val effect = HelloScreenView.Effect.StopTimerAnimation()
                view.effect(effect)
            }
        }
    }

    /**
     * Установить ориентацию в [Activity] с обработкой возможного исключения.
     *
     * @param orientation - значение ориентации экрана.
     */
    private fun Activity.setRequestOrientationSafe(orientation: Int) {
        // Setting requestedOrientation can throw. The exception is only logged, and the activity
        // keeps its previous orientation.
        try {
            requestedOrientation = orientation
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Привести View события к намерениям хранилища.
     *
     * @return - намерение совершить действие.
     */
    private fun HelloScreenView.Event.toIntent() = when (this) {
        is HelloScreenView.Event.CloseButtonClick,
        is HelloScreenView.Event.BackgroundImageClick ->
            HelloScreenStore.Intent.CloseProcess()
        is HelloScreenView.Event.BackgroundImageLoadFinish ->
            HelloScreenStore.Intent.ZenThemeUpdate(isSuccess)
        is HelloScreenView.Event.CloseButtonProgressPause ->
            HelloScreenStore.Intent.CloseButtonProgressSave(currentAngle)
    }

    /**
     * Привести состояния хранилища к моделям View.
     *
     * @return - модель view.
     */
    private fun HelloScreenStore.State.toModel(): HelloScreenView.Model {
        // The zen theme is applied only when it is in use and the data has loaded; in every other
        // case it is NotApplied.
        val colorsState = when {
            isUsedZenTheme && isDataLoaded -> {
                // Text is always light on phones, but on tablets it is light only in the dark
                // theme. For example, a tablet in the light theme gets DARK element colours and
                // isLightTextColor = false.
                val isLightTextColor = !helloScreenStyleHolder.isTablet || isDarkTheme
                HelloScreenZenThemeState.Applied(
                    HelloScreenZenThemeModel(
                        ZenThemeModel(
                            if (isLightTextColor) ZenThemeElementsColors.LIGHT else ZenThemeElementsColors.DARK,
                            dominantColor.getColor(fragment.requireContext()),
                            complementaryColor.getColor(fragment.requireContext())
                        ),
                        isLightTextColor
                    )
                )
            }
            else -> HelloScreenZenThemeState.NotApplied
        }

        return HelloScreenView.Model(
            quote,
            personHelloData,
            widgetSource,
            imageUrl,
            when {
                // Because && binds tighter than ||, this branch yields None for a tablet in
                // landscape, or for any device when the zen theme is not used.
                helloScreenStyleHolder.isTablet && helloScreenStyleHolder.isLandscape || !isUsedZenTheme ->
                    HelloScreenPortraitGradient.None
                helloScreenStyleHolder.isTablet -> {
                    val zenTheme = colorsState.zenTheme
                    // On a tablet in portrait, the gradient is null while colorsState is
                    // NotApplied (data not yet loaded), because zenTheme is then null.
                    val gradient = zenTheme?.model?.run { GradientModel(dominantColor, isEmptyCounters) }
                    HelloScreenPortraitGradient.Tablet(gradient)
                }
                else -> {
                    // Phones do not use the loaded colours; they always use the fixed
                    // phoneGradientColor from the style holder.
                    HelloScreenPortraitGradient.Phone(
                        GradientModel(helloScreenStyleHolder.phoneGradientColor, isEmptyCounters)
                    )
                }
            },
            colorsState
        )
    }
}
