package ru.gardetra.sbis.disk.domain.use_case

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.domain.DiskStaticApi
import ru.gardetra.sbis.disk.domain.model.DiskChipsItem
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Юзкейсы для чипсов.
 *
 * @property diskChipsScope область использования чипсов.
 * @property themedContext обертка контекста с учетом текущей темы.
 * @property rootUseCases юзкейсы корня.
 * @property staticApi статическая api дисковой платформы.
 */
internal class DiskChipsUseCases @AssistedInject constructor(
    @Assisted private val diskChipsScope: DiskChipsScope,
    private val themedContext: SbisThemedContext,
    private val rootUseCases: DiskRootUseCases,
    private val staticApi: DiskStaticApi,
) {

    /**
     * Получить список отображаемых инструментов фильтрации.
     */
    fun getChipsItems(): Flow<List<DiskChipsItem>> {
        // The list is rebuilt on every roots emission.
        return rootUseCases.getRoots().map { roots ->
            when (diskChipsScope) {
                DiskChipsScope.BASE -> buildList {
                    // Quick access always comes first, then the roots in their given order.
                    add(quickAccessChipsItem)
                    addAll(roots.map { DiskChipsItem.Root(it) })
                }
                // The knowledge scope shows no chips whatever the roots are.
                DiskChipsScope.KNOWLEDGE -> listOf()
            }
        }
    }

    /**
     * Отображаемый инструмент фильтрации - быстрый доступ.
     */
    private val quickAccessChipsItem: DiskChipsItem.QuickAccess by lazy {
        // Lazy, so the text and id are resolved once per instance, on first use in the base scope.
        DiskChipsItem.QuickAccess(
            name = themedContext.getString(R.string.docview_favorites),
            id = staticApi.getRootUuid("favorites")
        )
    }

    /**
     * Фабрика использования данного юзкейса.
     */
    @AssistedFactory
    internal interface Factory {

        /**
         * Создать новый экземпляр юзкейса.
         */
        fun create(@Assisted diskChipsScope: DiskChipsScope): DiskChipsUseCases
    }
}
