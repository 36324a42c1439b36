package ru.gardetra.sbis.design.files_picker.impl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerWarning

/**
 * Реестр поставщиков фич вкладок [SbisFilesPickerTabFeatureProvider].
 *
 * @property providers поставщики фич вкладок; при совпадении класса вкладки используется первый.
 */
internal class FilesPickerTabRegistrar(
    private val providers: Set<SbisFilesPickerTabFeatureProvider<*>>
) {

    /**
     * Получить фичи вкладок [tabs], живущие в [owner].
     * Вкладки, для которых не зарегистрирован поставщик, пропускаются.
     */
    fun getTabFeatures(
        tabs: List<SbisFilesPickerTab>,
        owner: ViewModelStoreOwner
    ): List<Pair<SbisFilesPickerTab, SbisFilesPickerTabFeature<*>>> =
        tabs.mapNotNull { tab ->
            val feature = getTabFeature(tab, owner)
            if (feature == null) {
                filesPickerWarning("getTabFeatures | provider is not registered for tab: $tab")
                null
            } else {
                tab to feature
            }
        }

    /**
     * Ключом поиска служит точный класс вкладки.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTabFeature(tab: SbisFilesPickerTab, owner: ViewModelStoreOwner): SbisFilesPickerTabFeature<*>? {
        val provider = providers.firstOrNull { it.tabClass == tab::class }
            as? SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab>
            ?: return null
        return provider.getTabFeature(tab, owner)
    }
}
