package ru.gardetra.sbis.design.application_redirection.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.application_redirection.api.ApplicationData
import ru.gardetra.sbis.design.application_redirection.api.data.DataLoaderResult
import ru.gardetra.sbis.design.application_redirection.view.redirection.ButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * MVI компонент для работы с шаблоном редиректа на приложение.
 */
internal interface ApplicationRedirectionStore : Store<ApplicationRedirectionStore.Intent, ApplicationRedirectionStore.State, ApplicationRedirectionStore.Label> {

    /**
     * Внешние намерения для [ApplicationRedirectionStore].
     */
    sealed interface Intent {
        /** Открытие приложения или его поиск в магазине. */
        data object OpenAppOrMarketList : Intent

        /** Открытие приложения в магазине. */
        data class OpenMarket(val marketIndex: Int) : Intent
    }

    /**
     * Лейблы для [ApplicationRedirectionStore].
     */
    sealed interface Label {
        /** Лейбл для открытия приложения по пакету приложения. */
        data class OpenApp(val appPackageName: String) : Label

        /** Лейбл для открытия приложения по ссылке. */
        data class OpenAppMarketUrl(val marketUrl: String) : Label

        /** Лейбл для закрытия панели редиректа. */
        data object ClosePanel : Label

        /** Лейбл для открытия экрана редиректа. */
        data object OpenRedirectionScreen : Label

        /** Лейбл для открытия экрана со списком магазинов. */
        data object OpenMarketListScreen : Label

        /** Лейбл для открытия ошибки и закрытия шторки. */
        data class ShowErrorAndClosePanel(val error: DataLoaderResult.Error) : Label
    }

    /**
     * Стейт для [ApplicationRedirectionStore].
     */
    @Parcelize
    data class State(
        val appId: String = "",
        val title: PlatformSbisString = PlatformSbisString.EMPTY,
        val isLoading: Boolean = true,
        val buttonState: ButtonState = ButtonState.Open,
        val appData: ApplicationData = ApplicationData("", "", "", listOf())
    ) : Parcelable
}
