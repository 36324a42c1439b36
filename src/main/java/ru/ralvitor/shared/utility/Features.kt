package ru.ralvitor.shared.utility

import android.os.Build

/**
 * True when the device runs Android API level [version] or later.
 */
fun isAndroidAtLeast(version: Int) = Build.VERSION.SDK_INT >= version
