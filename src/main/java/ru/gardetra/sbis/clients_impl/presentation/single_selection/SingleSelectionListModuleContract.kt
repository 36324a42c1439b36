package ru.gardetra.sbis.clients_impl.presentation.single_selection

import android.os.Parcelable

import androidx.fragment.app.DialogFragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.ListDisplayMode
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_feature.di.DisplayedField

/**
 * Интерфейс получения фрагмента списка СБИС Клиенты для выбора одного клиента
 */
interface SingleSelectionListModuleContract {

    /**
     * Получить фрагмент со списком клиентов
     *
     * @param dataParams данные по пользователе для получения списка клиентов
     * @param viewParams параметры кастомизации отображения списка
     * @return фрагмент со списком
     */
    fun createFragment(dataParams: DataParams, viewParams: ViewParams): DialogFragment

    /**
     * Данные по пользователе для получения списка клиентов
     */
    @Parcelize
    data class DataParams(
        val userInfo: UserInfo? = null,
        val parentFolder: CrmClient.ClientFolder?,
        val shouldShowFiltering: Boolean,
    ) : Parcelable

    /**
     * Параметры кастомизации отображения списка
     */
    @Parcelize
    data class ViewParams(
        val searchHint: String?,
        val registryTitle: RegistryTitle,
        val displayedFields: List<DisplayedField>,
        val navigationDisplayMode: NavigationDisplayMode,
        val listDisplayMode: ListDisplayMode,
    ) : Parcelable
}
