package ru.gardetra.sbis.common.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** Планшет ли устройство. */
fun Context.isTablet(): Boolean = DeviceConfigurationUtils.isTablet(this)

/** Планшет ли устройство. */
fun Fragment.isTablet(): Boolean = requireContext().isTablet()

/** Планшет ли устройство. */
fun View.isTablet(): Boolean = context.isTablet()

/** Конфигурация устройства. */
fun getDeviceConfiguration(context: Context): DeviceConfiguration = DeviceConfigurationUtils.getDeviceConfiguration(context)

/** Конфигурация устройства. */
@JvmName("deviceConfigurationOf")
fun Context.getDeviceConfiguration(): DeviceConfiguration = DeviceConfigurationUtils.getDeviceConfiguration(this)
