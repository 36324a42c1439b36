package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info

import androidx.fragment.app.FragmentManager
import java.io.Serializable
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.VacationsDialogsContentCreatorFactory
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator

/**
 * Представление диалогового окна со списком оснований предоставления отпуска, с учётом их развёрнутой информации
 * по дням.
 *
 * @see VacationsDialogsContentCreatorFactory.create - формирование конфигурации диалога.
 */
internal object GroundsInfoDialog {

    /** Аргументы для запуска диалога. */
    data class Args(
        /* Список всех оснований для предоставления отпуска по дням. */
        val info: List<PositionInfo.DetailedInfo.ByDaysDetailed.Ground>
    ) : Serializable

    /**
     * Отобразить диалог.
     *
     * @param args аргументы диалога.
     */
    fun show(fragmentManager: FragmentManager, args: Args) {
        // The fragment has its own close button, so no header is requested. Args is read back as a
        // Serializable, so every Ground in info must be serializable too, or saving the arguments
        // fails.
        createFragmentContainer(
            VacationsDialogsContentCreatorFactory.create(
                args,
                ::GroundsInfoDialogFragment
            )
        ).show(fragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
    }
}
