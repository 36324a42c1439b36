package ru.ralvitor.shared.utility

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (isAndroidAtLeast(Build.VERSION_CODES.TIRAMISU)) {
        // From API 33 flags go through PackageInfoFlags, which takes a Long.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

/**
 * Getting value from extras by key and returning it as [T].
 *
 * @param name extra's key.
 * @return if requested value for key exists and to another class cast passed cast will be applied, else will return null.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? =
    getParcelableExtraCompat(name, T::class.java)

/**
 * Getting value from extras by key.
 *
 * @param name  extra's key.
 * @param clazz expected extras value class.
 * @return if requested value from extras by key exists and cast to class with [clazz] available returning it.
 */
fun <T : Serializable?> getSerializableExtraCompat(
    intent: Intent, name: String, clazz: Class<T>
): T? =
    if (isAndroidAtLeast(Build.VERSION_CODES.TIRAMISU)) {
        // On API 33 and later this returns null when the stored value is not a clazz.
        intent.getSerializableExtra(name, clazz)
    } else {
        // T is erased here, so the cast checks only Serializable and clazz is not used.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        intent.getSerializableExtra(name) as? T
    }

/**
 * Method checks if some component can handle the data inside the intent.
 *
 * @param intent where the action's details are defined.
 * @return Returns ResolveInfo if there is match the intent on current phone, and null otherwise.
 */
fun PackageManager.resolveActivityCompat(intent: Intent, flags: Int): ResolveInfo? =
    if (isAndroidAtLeast(Build.VERSION_CODES.TIRAMISU)) {
        // From API 33 flags go through ResolveInfoFlags, which takes a Long.
        resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveActivity(intent, flags)
    }

/**
 * Getting value from extras by key.
 *
 * @param name  extra's key.
 * @param clazz expected extras value class.
 * @return if requested value from extras by key exists and cast to class with [clazz] available returning it.
 */
fun <T : Parcelable?> Intent.getParcelableExtraCompat(
    name: String, clazz: Class<T>
): T? =
    if (isAndroidAtLeast(Build.VERSION_CODES.TIRAMISU)) {
        getParcelableExtra(name, clazz)
    } else {
        // Below API 33 clazz is not checked; the result type is only inferred as T.
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
