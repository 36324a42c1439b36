package ru.gardetra.sbis.my_documents.store

import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Набор сообщений, описывающих состояние корневого экрана "Загрузка документов".
 */
internal sealed interface Message {

    /**
     * Each message is applied as a reducer step: it returns a copy of the given state with only
     * its own fields replaced, leaving all others as they were.
     */
    fun update(state: MyDocumentsStore.State): MyDocumentsStore.State

    /**
     * Сообщение, содержащее информацию о состоянии Статус-бара.
     *
     * @property syncState состояние синхронизации.
     */
    data class UpdateSyncState(val syncState: SbisTopNavigationSyncState) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            // syncState is not parcelled, so after state restore it is NotRunning until this
            // message arrives again.
            return state.copy(syncState = syncState)
        }
    }

    /**
     * Сообщение с моделями создания.
     *
     * @property models набор моделек создания.
     */
    data class UpdateCreationModels(val models: List<CreateModel>) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            // An empty list and null mean different things: empty marks a role without creation
            // rights and keeps the no-data stub visible, while null only means the models are not
            // known yet.
            return state.copy(creationModels = models)
        }
    }

    /**
     * Сообщение, содержащее информацию о том, скрыта ли плашка-подсказка к работе с приложением.
     * При значении true данная подсказка не отобразится.
     *
     * @property suppressHint флаг того, что подсказка должна быть скрыта.
     */
    data class SuppressHint(val suppressHint: Boolean) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            return state.copy(suppressHint = suppressHint)
        }
    }

    /**
     * Сообщение, содержащее информацию об используемом фильтре.
     *
     * @property folderId идентификатор корневой папки контекста, в которой находится пользователь.
     * @property defaultFilter признак того, что применяется базовый фильтр (без поиска, вне подпапок).
     */
    data class UpdateFilter(val folderId: Int, val defaultFilter: Boolean) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            // Both fields are replaced together, so a filter change always carries its own
            // default-filter flag.
            return state.copy(folderId = folderId, defaultFilter = defaultFilter)
        }
    }

    /**
     * Сообщение, содержащее информацию о текущем экране для отображения поверх него плашки-подсказки.
     *
     * @property hasPlaceForHint признак того, что поверх текущего экрана можно отображать подсказку.
     * @property hasDocuments признак того, что в текущей папке есть документы.
     */
    data class UpdateHintState(val hasPlaceForHint: Boolean, val hasDocuments: Boolean) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            return state.copy(hasPlaceForHint = hasPlaceForHint, hasDocuments = hasDocuments)
        }
    }

    /**
     * Сообщение, содержащее информацию о показываемой сейчас заглушке.
     *
     * @property stub тип показываемой заглушки.
     */
    data class UpdateStub(val stub: StubType?) : Message {
        override fun update(state: MyDocumentsStore.State): MyDocumentsStore.State {
            // The uninitialized flag is cleared even when the stub is null, so from here on
            // suppressStub depends only on the actual stub.
            return state.copy(currentStub = stub, stubUninitialized = false)
        }
    }
}
