package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count

import androidx.fragment.app.FragmentManager

import java.io.Serializable

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.VacationsDialogsContentCreatorFactory
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Диалог детализации дней ежегодного оплачиваемого отпуска без указания количества.
 */
object WorkingPeriodsWithoutCountDialog {

    /**
     * Показать диалог детализации дней отпусков.
     *
     * @param fragmentManager       фрагмент-менеджер для отображения
     */
    fun show (fragmentManager: FragmentManager, args: Args) {
        // Args must stay Serializable because the fragment reads them back from its arguments
        // Bundle with getSerializable.
        val creator = VacationsDialogsContentCreatorFactory.create(
            args,
            ::WorkingPeriodsWithoutCountFragment
        )
        // Each call creates and shows a new container, and nothing here checks whether one is
        // already on screen.
        createFragmentContainer(creator).show(
            fragmentManager,
            ScreenHorizontalLocator(),
            ScreenVerticalLocator()
        )
    }

    /**
     * Данные диалога.
     *
     * @property info                 сведения об алгоритме вычисления количества доступных дней
     * @property title                название диалога
     * @property needShowComment      нужно ли показывать комментарий под периодом
     */
    data class Args(
        val info: List<WithoutCountPeriodInfo>,
        val title: SbisString,
        val needShowComment: Boolean
    ) : Serializable
}
