package ru.gardetra.sbis.design.files_picker.feature

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Класс для хранения реестра [SbisFilesPickerTabProvider].
 *
 * @property providers реестр поставщиков фичей вкладок
 */
class SbisFilesPickerTabRegistrar(tabProviders: Set<SbisFilesPickerTabProvider<*>>) {
    /**
     * The cast is unchecked, but lookup by tab::class means a provider only ever receives tabs of
     * its own tabClass.
     */
    @Suppress("UNCHECKED_CAST")
    private val providers = HashMap<KClass<out SbisFilesPickerTab>, SbisFilesPickerTabProvider<SbisFilesPickerTab>>().apply {
        // On a duplicate tabClass the first provider stays registered and the later one is never
        // stored.
        tabProviders.forEach { provider ->
            if (containsKey(provider.tabClass)) {
                safeThrow(
                    IllegalStateException("Provider with this key is already registered.")
                )
            } else {
                put(
                    provider.tabClass,
                    provider as SbisFilesPickerTabProvider<SbisFilesPickerTab>
                )
            }
        }
    }

    /**
     * Получить фичу вкладки по ключу вкладки.
     *
     * @param tab Тип вкладки
     * @param owner Источник [ViewModel]
     * @return фичу вкладки или null если фичу не удалось найти по ключу
     */
    internal fun getTabFeature(tab: SbisFilesPickerTab, owner: ViewModelStoreOwner): SbisFilesPickerTabFeature<*>? {
        // The key is the exact runtime class, so a subclass of a registered tab class finds no
        // provider.
        val provider = providers[tab::class]
        // A missing provider is not an error here; callers get null.
        if (provider == null) {
            Timber.d("The provider for this key is not registered.")
            return null
        } else {
            return provider.getTabFeature(tab, owner)
        }
    }
}
