package ru.gardetra.sbis.login.screens.blocked.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo

/**
 * The list is loaded once on Initialize. A load failure shows up only as an ErrorLabel and never
 * changes State.
 */
internal interface BlockedStore : Store<BlockedStore.OnBackClickedIntent, BlockedStore.State, BlockedStore.ErrorLabel> {

    /** Список приложений в Parcel не сохраняется, после восстановления состояние пустое. */
    @Parcelize
    data class State(@IgnoredOnParcel val availableApps: List<AppInfo> = listOf()) : Parcelable

    /** Намерение - нажатие кнопки «Назад». */
    object OnBackClickedIntent

    /** Сообщение о наличии списка приложений у пользователя. */
    data class AppListLoadedMsg(val list: List<AppInfo>)

    /** Метка с сообщением об ошибке для пользователя. */
    data class ErrorLabel(val message: String)

    /** Действие при запуске: получение списка приложений. */
    object Initialize
}
