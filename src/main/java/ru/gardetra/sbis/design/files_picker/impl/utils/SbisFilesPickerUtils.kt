/*
 * Helpers for the files picker: they map the device configuration to phone or tablet checks, show
 * an error popup when the selection limit is reached, report whether a camera exists, and send a
 * value into a shared flow only once it has a subscriber. The flow helper first tries with the
 * current subscriber count, then, if there were none, watches subscriptionCount on the main thread
 * until one appears.
 */
package ru.gardetra.sbis.design.files_picker.impl.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfiguration.PHONE_LANDSCAPE
import ru.gardetra.sbis.common.util.DeviceConfiguration.PHONE_PORTRAIT
import ru.gardetra.sbis.common.util.DeviceConfiguration.TABLET_LANDSCAPE
import ru.gardetra.sbis.common.util.DeviceConfiguration.TABLET_PORTRAIT
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

import timber.log.Timber

internal fun Context.getScreenConfiguration() = DeviceConfigurationUtils.getDeviceConfiguration(this)

internal val DeviceConfiguration.isPhonePortrait get() = this == PHONE_PORTRAIT

internal val DeviceConfiguration.isPhoneLandscape get() = this == PHONE_LANDSCAPE

/**
 * True for both tablet orientations, so callers need not check them apart.
 */
internal val DeviceConfiguration.isTablet get() = this == TABLET_LANDSCAPE || this == TABLET_PORTRAIT

@Suppress("KDocUnresolvedReference")
/**
 * Осуществляет push уведомление с сообщением о том, что типов и количество файлов, доступных к выбору
 * достигло предела
 * @param resources ресурсы, нужны для получения локализованной строки сообщения.
 * @param selectionLimit лимит файлов
 */
internal fun pushSelectionLimitNotification(resources: Resources, selectionLimit: Int) {
    // selectionLimit is passed twice: first to pick the plural form, then as the format argument,
    // so a limit of 5 shows the number 5 in the matching word form.
    SbisPopupNotification.push(
        SbisPopupNotificationStyle.ERROR,
        resources.getQuantityString(R.plurals.files_picker_selection_limit_message, selectionLimit, selectionLimit)
    )
}

/** Отправляет значение в поток, если у него есть подписчики. */
private suspend fun <T> emitIfSubscribed(flow: MutableSharedFlow<T>, value: T, count: Int): Boolean {
    // Returns whether the value went out; with a count of 0 nothing is emitted or stored here.
    return if (count > 0) {
        flow.emit(value)
        true
    } else {
        false
    }
}

internal fun hasCamera(): Boolean {
    return try {
        val result = SbisFilesPickerPlugin.application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        Timber.tag("FILES_PICKER").d("hasCamera - $result")
        result
    } catch (exception: Exception) {
        Timber.tag("FILES_PICKER").d("hasCamera - exception ${exception.message}")
        false
    }
}

/**
 * Отправляет значение сразу, если есть подписчики, иначе дожидается появления подписчика.
 */
internal suspend fun <T> MutableSharedFlow<T>.waitingEmit(value: T) = withContext(Dispatchers.Main) {
    if (emitIfSubscribed(flow = this@waitingEmit, value = value, count = subscriptionCount.value)) {
        cancel()
    } else {
        // subscriptionCount yields its current value, then each change, and never completes, so
        // cancel() is what ends the wait; e.g. counts 0 then 1 emit the value once.
        subscriptionCount.collect { count: Int ->
            if (emitIfSubscribed(flow = this@waitingEmit, value = value, count = count)) {
                cancel()
            }
        }
    }
}
