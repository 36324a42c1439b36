package ru.gardetra.sbis.my_documents.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Описание хранилища для работы с данными компонента "Загрузка документов".
 */
internal interface MyDocumentsStore : Store<Intent, MyDocumentsStore.State, Label> {

    /**
     * Набор данных, которыми оперирует хранилище.
     *
     * @property folderId идентификатор корневой папки контекста, в которой находится пользователь.
     * @property defaultFilter признак того, что применяется базовый фильтр (без поиска, вне подпапок).
     * @property currentStub тип показываемой сейчас заглушки.
     * @property stubUninitialized признак отсутствия указания показываемой сейчас заглушки.
     * @property hasPlaceForHint признак того, что поверх текущего экрана можно отображать подсказку.
     * @property hasDocuments признак того, что в текущей папке есть документы.
     * @property suppressHint флаг того, что данная подсказка не должна отображаться.
     *                        При значении true данная подсказка не отобразится.
     * @property syncState состояние синхронизации, которое будет транслироваться в Статус-Бар.
     * @property creationModels набор моделек создания.
     */
    @Parcelize
    data class State(
        val folderId: Int,
        val defaultFilter: Boolean = true,
        val currentStub: StubType? = null,
        val stubUninitialized: Boolean = true,
        val hasPlaceForHint: Boolean = false,
        val hasDocuments: Boolean = false,
        val suppressHint: Boolean = false,
        @IgnoredOnParcel
        val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
        @IgnoredOnParcel
        val creationModels: List<CreateModel>? = null
    ) : Parcelable {

        /**
         * Пустое хранилище не имеет заглушек, плашек-подсказок, а также относящихся к ним кнопок
         */
        private val emptyMode get() = defaultFilter && noDataStub && hasCreationModels

        /**
         * Признак того, что применяется не базовый фильтр (поиск или подпапка) либо в текущей папке есть документы.
         */
        private val notEmptyRootOrSubfolder get() = !defaultFilter || hasDocuments

        /**
         * Проверка на то, что пользователь вошел в приложение под ролью, которая не имеет прав на создание документов.
         */
        private val noRights get() = creationModels?.isEmpty() == true

        /**
         * True only for a search or subfolder that shows the bad-filter stub. This lets the hint
         * show over an empty result even when hasDocuments is false.
         */
        private val emptySearchOrEmptySubfolder get() = !defaultFilter && currentStub == StubType.BAD_FILTER

        /**
         * A null stub is not NO_DATA, so before any stub arrives emptyMode is false and export is
         * not blocked by this check.
         */
        private val noDataStub get() = currentStub == StubType.NO_DATA

        /**
         * Признак скрытия заглушки при нахождении на корневой странице без документов.
         * Для роли, которая не имеет прав на создание документов, заглушка не скрывается.
         */
        val suppressStub get() = defaultFilter && (noDataStub || stubUninitialized) && !noRights

        /**
         * False for both null and an empty list, whereas noRights is true only for an empty list.
         * For example, with null models, hasCreationModels and noRights are both false.
         * creationModels is not parcelled, so after restore this stays false until models are sent
         * again.
         */
        val hasCreationModels get() = !creationModels.isNullOrEmpty()

        /**
         * Список быстрых действий для простого пустого экрана.
         */
        val quickActions get() = if (emptyMode && hasCreationModels) creationModels else null

        /**
         * quickActions is non-null exactly in emptyMode, because emptyMode already requires
         * creation models. Since showCreateButton requires the opposite, quick actions and the
         * create button are never shown together.
         */
        val showQuickActions get() = quickActions != null

        /**
         * Кнопка создания отображается вне пустого режима, при наличии моделей создания,
         * если применяется не базовый фильтр или в текущей папке есть документы.
         */
        val showCreateButton get() = !emptyMode && hasCreationModels && notEmptyRootOrSubfolder

        /**
         * Кнопка с экспортом списка документов не отображается в заглушке без данных,
         * при синхронизации без интернета, а также при базовом фильтре в папке без документов.
         */
        val showExport get() = !noDataStub && syncState != SbisTopNavigationSyncState.NoInternet && notEmptyRootOrSubfolder

        /**
         * Плашка-подсказка отображается, если для неё есть место, в папке есть документы или пуст результат
         * поиска/подпапки, экран не в пустом режиме, подсказка не скрыта и есть модели создания.
         */
        val showHint
            get() = hasPlaceForHint
                    && (hasDocuments || emptySearchOrEmptySubfolder)
                    && !emptyMode
                    && !suppressHint
                    && hasCreationModels

        /**
         * В компоненте либо показывается один быстрый экшн, либо плашки и экшны.
         */
        val showHintPanel get() = showHint || showQuickActions
    }
}
