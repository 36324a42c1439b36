package ru.gardetra.sbis.design.filter.host.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.host.ui.FilterHostHeaderTitleStyle

/**
 * Стор компонента.
 */
internal interface FilterHostStore : Store<FilterHostStore.Intent, FilterHostStore.State, FilterHostStore.Label> {

    /**
     * MVI Намерения.
     */
    sealed interface Intent {

        /**
         * При этом намерении меняется заголовок стора.
         * @param title заголовок, требуемый к установке
         */
        class ChangeHeaderTitle(
            /**
             * Текст заголовка
             */
            val title: String,
        ) : Intent

        /**
         * При этом намерении меняется состояние кнопок хедера.
         * @param buttonsState состояние кнопок
         */
        class ChangeHeaderButtonsVisible(
            val buttonsState : SbisFilterHeaderActionsState,
        ) : Intent

        /**
         * При этом намерении меняется состояние кнопки возврата хедере.
         * @param isVisible видимость кнопки
         */
        class ChangeHeaderBackButtonVisible(
            val isVisible : Boolean,
        ) : Intent

        /**
         * Изменяет стиль заголовка
         * @param style новый стиль заголовка
         */
        class ChangeHeaderTitleStyle(val style: FilterHostHeaderTitleStyle) : Intent

        /**
         * Восстанавливает заголовок каталога новой фильтрации.
         */
        class RestoreHeaderTitleCatalog : Intent

        /**
         * Уведомляет о нажатии на пользователем возврата.
         */
        class ProcessReturnBack : Intent

        /**
         * Обработка сброса фильтрации.
         */
        class ResetFilter : Intent

        /**
         * Обработка завершения фильтрации.
         */
        class AcceptFilter : Intent
    }

    /**
     * MVI Модель.
     */
    @Parcelize
    data class State(
        /**
         * Заголовок для отображения
         */
        val headerTitle: String = "",
        /**
         * Стиль заголовка
         */
        val headerTitleStyle: FilterHostHeaderTitleStyle = FilterHostHeaderTitleStyle.get(),
        /**
         * Признак отображения кнопки завершения
         */
        val isHeaderDoneButtonVisible : Boolean = false,
        /**
         * Признак отображения кнопки сброса
         */
        val isHeaderResetButtonVisible : Boolean = false,
        /**
         * Признак отображения кнопки возврата
         */
        val isHeaderBackButtonVisible : Boolean = false,
    ) : Parcelable

    /**
     * MVI Метки, диспатчимые вовне
     */
    sealed interface Label {

        /**
         * Открыть начальный экран
         */
        class OpenInitScreen : Label

        /**
         * Уведомление о необходимости восстановления заголовка каталога
         */
        class NotifyRestoreHeaderTitleCatalog : Label

        /**
         * Уведомление о необходимости сброса фильтрации
         */
        class NotifyResetFilter : Label

        /**
         * Уведомление о необходимости закрыть окно с подтверждением фильтрации
         */
        class NotifyDoneFilter : Label

        /**
         * Обработка системного назад
         */
        class ProcessBackPressed : Label

    }
}
