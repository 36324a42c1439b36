/*
 * Reads typed Parcelable, Parcelable list and Serializable values from a Bundle or an Intent with
 * one call for each kind, and picks the branch by SDK_INT at run time. Each kind has a
 * Class-taking function that holds the version check, plus a reified inline overload that only
 * passes T::class.java to it, so Kotlin callers need no class argument. Below API 33, a single
 * value of another class reads as null instead of failing the cast, and a list keeps only those
 * elements that are instances of the requested class.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

//
// Получение Parcelable и Serializable значений на всех версиях Android: с API 33 через типизированные
// методы, раньше через нетипизированные с приведением.
//

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getParcelableUniversally(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        // The isInstance check is what makes the unchecked cast sound, so a missing key and a
        // value of another class both give null.
        getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) it as T else null }
    }

/**
 * T is fixed at the call site, so getParcelableUniversally<Uri>(key) passes Uri::class.java to the
 * function above.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableUniversally(key: String?): T? =
    getParcelableUniversally(key, T::class.java)

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Parcelable> Intent.getParcelableUniversally(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) it as T else null }
    }

inline fun <reified T : Parcelable> Intent.getParcelableUniversally(key: String?): T? =
    getParcelableUniversally(key, T::class.java)

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableArrayListUniversally(key: String?, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        // filterIsInstanceTo copies into a new ArrayList, so a stored list of three items with one
        // of another class comes back with two items, and a missing key gives null.
        getParcelableArrayList<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), clazz)
    }

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListUniversally(key: String?): ArrayList<T>? =
    getParcelableArrayListUniversally(key, T::class.java)

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableArrayListUniversally(key: String?, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        getParcelableArrayListExtra<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), clazz)
    }

inline fun <reified T : Parcelable> Intent.getParcelableArrayListUniversally(key: String?): ArrayList<T>? =
    getParcelableArrayListUniversally(key, T::class.java)

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableUniversally(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        getSerializable(key)?.let { if (clazz.isInstance(it)) it as T else null }
    }

inline fun <reified T : Serializable> Bundle.getSerializableUniversally(key: String?): T? =
    getSerializableUniversally(key, T::class.java)

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializableUniversally(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        getSerializableExtra(key)?.let { if (clazz.isInstance(it)) it as T else null }
    }

inline fun <reified T : Serializable> Intent.getSerializableUniversally(key: String?): T? =
    getSerializableUniversally(key, T::class.java)
