/*
 * Finds an ancestor fragment of a requested class for the fragment bound to an AndroidComponent.
 * The nested Provider is the factory that wraps a component in this connection.
 */
package ru.gardetra.sbis.common.util.bridge.connection.fragment

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.bridge.HandlerConnectionFactory
import ru.gardetra.sbis.common.util.findParentFragment

/**
 * Реализация [FragmentConnection] для связи с фрагментом.
 *
 */
class DefaultFragmentConnection(private val androidComponent: AndroidComponent) : FragmentConnection {
    override fun <T : Fragment> findParentFragment(kClass: KClass<T>): T? {
        // Returns null without searching when the component holds no fragment; otherwise the
        // lookup goes to the findParentFragment utility with the Java class.
        return androidComponent.fragment?.findParentFragment(kClass.java)
    }

    class Provider : HandlerConnectionFactory<FragmentConnection> {
        override fun create(androidComponent: AndroidComponent): FragmentConnection {
            return DefaultFragmentConnection(androidComponent)
        }
    }
}
