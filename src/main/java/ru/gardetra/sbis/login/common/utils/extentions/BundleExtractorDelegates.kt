/*
 * Factories that wrap BundleExtractorDelegate to read fragment arguments or activity intent extras
 * by key on first access. They fall back to the default when the bundle or key is missing or the
 * value is null. extractFromBundle does the same lookup at once.
 */
@file:JvmName("BundleExtractorDelegateKt")

package ru.gardetra.sbis.login.common.utils.extentions

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <reified T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> =
        BundleExtractorDelegate { fragment: Fragment -> (fragment.arguments?.get(key) ?: default) as T }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <reified T> extra(key: String, default: T): ReadWriteProperty<Activity, T> =
        BundleExtractorDelegate { activity: Activity -> (activity.intent?.extras?.get(key) ?: default) as T }

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, default: T): T =
        (bundle?.get(key) ?: default) as T
