package ru.gardetra.sbis.info_decl.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration

/**
 * Конфигурация для фрагмента списка уведомлений, используемого как карточка
 *
 * @property headerModel модель хедера.
 * @property listConfig конфигурация для фрагмента списка уведомлений.
 * @property navigateBack признак показа заголовка с кнопкой "Назад"
 * @property swipeBackEnabled возможность возврата назад свайпом
 */
@Parcelize
data class NotificationListFragmentAsCardConfiguration(
    val headerModel: NotificationHeader? = null,
    val listConfig: NotificationListViewConfiguration? = null,
    val navigateBack: Boolean = false,
    val swipeBackEnabled: Boolean = false
) : Parcelable
