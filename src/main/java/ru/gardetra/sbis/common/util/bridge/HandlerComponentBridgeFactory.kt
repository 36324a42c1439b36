package ru.gardetra.sbis.common.util.bridge

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.Lazy
import kotlin.properties.PropertyDelegateProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Создаёт [HandlerComponentBridge] для данного [Fragment].
 */
fun HandlerComponentBridge.Companion.create(fragment: Fragment): HandlerComponentBridge =
    FragmentHandlerComponentBridge(fragment)

/**
 * Лениво создаёт [HandlerComponentBridge] для данного [Fragment].
 *
 * @see HandlerComponentBridge.Companion.create
 */
@MainThread
fun HandlerComponentBridge.Companion.createLazy(fragment: Fragment): Lazy<HandlerComponentBridge> =
    nonSyncLazy { create(fragment) }

/**
 * Выполняет связку [Fragment]-владельца свойства с [HandlerComponentBridge].
 */
@MainThread
fun HandlerComponentBridge.Companion.fragmentBridge(): PropertyDelegateProvider<Fragment, Lazy<HandlerComponentBridge>> =
    PropertyDelegateProvider { fragment, _ -> nonSyncLazy { FragmentHandlerComponentBridge(fragment) } }

/**
 * Создаёт [HandlerComponentBridge] для данной [FragmentActivity].
 */
fun HandlerComponentBridge.Companion.create(activity: FragmentActivity): HandlerComponentBridge =
    ActivityHandlerComponentBridge(activity)

/**
 * Лениво создаёт [HandlerComponentBridge] для данной [FragmentActivity].
 *
 * @see HandlerComponentBridge.Companion.create
 */
@MainThread
fun HandlerComponentBridge.Companion.createLazy(activity: FragmentActivity): Lazy<HandlerComponentBridge> =
    nonSyncLazy { create(activity) }

/**
 * Выполняет связку [FragmentActivity]-владельца свойства с [HandlerComponentBridge].
 */
@MainThread
fun HandlerComponentBridge.Companion.activityBridge(): PropertyDelegateProvider<FragmentActivity, Lazy<HandlerComponentBridge>> =
    PropertyDelegateProvider { activity, _ -> nonSyncLazy { ActivityHandlerComponentBridge(activity) } }

/**
 * Создаёт [HandlerComponentBridge] для данного [AndroidComponent].
 */
fun HandlerComponentBridge.Companion.create(androidComponent: AndroidComponent): HandlerComponentBridge =
    AndroidComponentHandlerComponentBridge(androidComponent)

/**
 * Лениво создаёт [HandlerComponentBridge] для данного [AndroidComponent].
 *
 * @see HandlerComponentBridge.Companion.create
 */
@MainThread
fun HandlerComponentBridge.Companion.createLazy(androidComponent: AndroidComponent): Lazy<HandlerComponentBridge> =
    nonSyncLazy { create(androidComponent) }

/**
 * Выполняет связку [AndroidComponent]-владельца свойства с [HandlerComponentBridge].
 */
@MainThread
fun HandlerComponentBridge.Companion.androidComponentBridge(): PropertyDelegateProvider<AndroidComponent, Lazy<HandlerComponentBridge>> =
    PropertyDelegateProvider { component, _ ->
        nonSyncLazy {
            // The owner passed to the delegate provider is the component whose property is
            // delegated, so the declaration needs no argument. The bridge is built on the first
            // read of that property, not when the owner is constructed. Each delegated property
            // gets its own Lazy and so its own bridge. The result matches create(component): the
            // component is held in an AutoClearedAndroidComponentHolder, and applicationContext is
            // looked up again on every context read.
            AndroidComponentHandlerComponentBridge(component)
        }
    }
