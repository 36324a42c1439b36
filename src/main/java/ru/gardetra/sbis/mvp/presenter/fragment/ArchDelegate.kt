package ru.gardetra.sbis.mvp.presenter.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.mvp.presenter.Holder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат свойства, хранящий экземпляр (например, презентер) в [Holder] хранилища [lifecycleOwner],
 * чтобы он переживал пересоздание экрана. [callback] вызывается при очистке хранилища.
 *
 * @param factory создаёт экземпляр при первом обращении
 * @param key ключ в хранилище, по умолчанию имя свойства
 */
class ArchDelegate<T> @JvmOverloads constructor(
    private val lifecycleOwner: ViewModelStoreOwner,
    private val factory: () -> T,
    private val key: String? = null,
    private val callback: (T) -> Unit = {}
) : ReadOnlyProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val provider = ViewModelProvider(lifecycleOwner, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                Holder(factory(), callback) as VM
        })
        val holder = provider.get(KEY_PREFIX + (key ?: property.name), Holder::class.java) as Holder<T>
        return holder.instance as T
    }

    private companion object {
        const val KEY_PREFIX = "ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate:"
    }
}
