/*
 * Assembles the notification module's Dagger singleton component from the common component and the
 * constructor values. It then eagerly creates the parts that must run from the start.
 */
package ru.gardetra.sbis.notification.di

import android.annotation.SuppressLint

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Класс для сборки и инициализации синглтон-компонента
 */
internal class NotificationSingletonComponentInitializer(
        private val loginInterface: LoginInterface,
        private val serviceConfiguration: NotificationServiceConfiguration?,
        private val pushCenter: PushCenter,
        private val dependency: NotificationDependency
) : BaseSingletonComponentInitializer<NotificationSingletonComponent>() {

    /**
     * serviceConfiguration may be null and is passed on as is, and each component gets a new
     * NotificationSingletonModule.
     */
    override fun createComponent(component: CommonSingletonComponent): NotificationSingletonComponent =
            DaggerNotificationSingletonComponent
                    .builder()
                    .commonSingletonComponent(component)
                    .loginInterface(loginInterface)
                    .notificationSingletonModule(NotificationSingletonModule())
                    .pushCenter(pushCenter)
                    .serviceConfiguration(serviceConfiguration)
                    .dependency(dependency)
                    .build()

    @SuppressLint("CheckResult")
    override fun initSingletons(component: NotificationSingletonComponent) {
        // Reading the property only forces the component to create the event handler, and the
        // value is discarded.
        component.eventHandler
        // Subscribes once with an empty success consumer and only logs errors. The disposable is
        // dropped, hence the CheckResult suppression.
        component.notificationController
                .async
                .subscribe(Functions.emptyConsumer(), Consumer { Timber.e(it) })
    }
}
