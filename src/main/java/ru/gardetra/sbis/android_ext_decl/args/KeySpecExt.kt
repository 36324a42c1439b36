/*
 * Builds KeySpec instances for common value kinds on top of KeySpecImpl, and adds Bundle and
 * Intent extensions that route put and get to a spec. The same spec object writes a value and
 * later reads it back under the same key, using matching Bundle or Intent calls for its kind.
 * nonNull wraps any spec so that reads fail at once instead of returning null, while writes pass
 * through unchanged. The boolean spec maps both absent and null to false, and boolean_ removes the
 * key on null so that a later read can tell it apart.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import java.io.Serializable

/** Записать [value] по [spec]. */
fun <T> Bundle.putKeySpec(spec: KeySpec<T>, value: T) = spec.put(this, value)

/** Прочитать значение по [spec]. */
fun <T> Bundle.getKeySpec(spec: KeySpec<T>): T = spec[this]

/** Записать [value] по [spec]. */
fun <T> Intent.putKeySpec(spec: KeySpec<T>, value: T) = spec.put(this, value)

/** Прочитать значение по [spec]. */
fun <T> Intent.getKeySpec(spec: KeySpec<T>): T = spec[this]

/**
 * [KeySpec], который требует значение: чтение отсутствующего значения бросает [IllegalStateException].
 */
fun <T> KeySpec<T>.nonNull(): KeySpec<T & Any> {
    // The spec is captured before the object expression, because inside it `this` would mean the
    // new anonymous KeySpec and not the wrapped one.
    val spec = this
    // The key and both put methods delegate unchanged, and only the two reads add a null check.
    return object : KeySpec<T & Any> {
        override val key: String get() = spec.key
        override fun put(bundle: Bundle, value: T & Any) = spec.put(bundle, value)
        /**
         * checkNotNull throws IllegalStateException with the key in its message, so a missing or
         * null value fails here at the read and not later where it is used.
         */
        override fun get(bundle: Bundle): T & Any = checkNotNull(spec[bundle]) { "Нет значения для ключа $key" }
        override fun put(intent: Intent, value: T & Any) = spec.put(intent, value)
        override fun get(intent: Intent): T & Any = checkNotNull(spec[intent]) { "Нет значения для ключа $key" }
    }
}

/** См. [KeySpec.nonNull]. */
@JvmName("nonNullOf")
fun <T> nonNull(spec: KeySpec<T>): KeySpec<T & Any> = spec.nonNull()

/** Список в виде [ArrayList] для записи в [Bundle] и [Intent]. */
fun <T> List<T>.getArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)

/** Строковый аргумент. */
fun KeySpec.Companion.string(key: String): KeySpec<String?> = KeySpecImpl(
    key,
    Bundle::putString,
    Bundle::getString,
    Intent::putExtra,
    Intent::getStringExtra
)

/** Логический аргумент, отсутствующее значение читается как false. */
fun KeySpec.Companion.boolean(key: String): KeySpec<Boolean> = KeySpecImpl(
    key,
    { bundle, k, value -> bundle.putBoolean(k, value == true) },
    { bundle, k -> bundle.getBoolean(k, false) },
    { intent, k, value -> intent.putExtra(k, value == true) },
    { intent, k -> intent.getBooleanExtra(k, false) }
)

/** Логический аргумент, отсутствующее значение читается как null. */
fun KeySpec.Companion.boolean_(key: String): KeySpec<Boolean?> = KeySpecImpl(
    key,
    { bundle, k, value -> if (value == null) bundle.remove(k) else bundle.putBoolean(k, value) },
    { bundle, k -> if (bundle.containsKey(k)) bundle.getBoolean(k) else null },
    { intent, k, value -> if (value == null) intent.removeExtra(k) else intent.putExtra(k, value) },
    { intent, k -> if (intent.hasExtra(k)) intent.getBooleanExtra(k, false) else null }
)

/** Parcelable аргумент. */
inline fun <reified T : Parcelable> KeySpec.Companion.parcelable(key: String): KeySpec<T> = KeySpecImpl(
    key,
    { bundle, k, value -> bundle.putParcelable(k, value) },
    { bundle, k -> bundle.getParcelableUniversally(k, T::class.java) },
    { intent, k, value -> intent.putExtra(k, value) },
    { intent, k -> intent.getParcelableUniversally(k, T::class.java) }
)

/** Serializable аргумент. */
inline fun <reified T : Serializable> KeySpec.Companion.serializable(key: String): KeySpec<T> = KeySpecImpl(
    key,
    { bundle, k, value -> bundle.putSerializable(k, value) },
    { bundle, k -> bundle.getSerializableUniversally(k, T::class.java) },
    { intent, k, value -> intent.putExtra(k, value) },
    { intent, k -> intent.getSerializableUniversally(k, T::class.java) }
)
