/*
 * Opens the working periods dialog and reads its result back. show wraps the dialog fragment in a
 * container built by the vacations content factory, registers WORKING_PERIODS_RESULT_KEY as its
 * fragment result key, and places it with screen locators; getResultFromBundle then pulls the
 * periods out of a result bundle.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import java.io.Serializable

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.VacationsDialogsContentCreatorFactory
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator

/**
 * Диалог указания рабочих периодов.
 */
internal object WorkingDaysPeriodsDialog {

    /**
     * Key of the Args entry inside a result bundle, read by getResultFromBundle; it differs from
     * the result key the container is given.
     */
    const val WORKING_PERIODS_RESULT_BUNDLE_KEY = "WORKING_PERIODS_RESULT_BUNDLE_KEY"
    const val WORKING_PERIODS_RESULT_KEY = "WORKING_PERIODS_RESULT_KEY"

    /**
     * Returns nothing; the chosen periods come back only through the fragment result bundle.
     */
    fun show(
        fragmentManager: FragmentManager,
        args: Args
    ) {
        val containerContent = createFragmentContainer(
            VacationsDialogsContentCreatorFactory.create(
                args = args,
                fragmentCreator = ::WorkingPeriodsDialogFragment,
                fragmentResultKeys = arrayOf(WORKING_PERIODS_RESULT_KEY),
                useDefaultHorizontalOffset = false
            )
        )

        containerContent.show(
            fragmentManager,
            horizontalLocator = ScreenHorizontalLocator(),
            verticalLocator = ScreenVerticalLocator()
        )
    }

    /**
     * Контейнер параметров для диалога.
     * @param isReadOnly - значение для режима редактирования или только просмотра диалога.
     * @param periods - список периодов.
     * @param min - минимальная дата для указания периода.
     * @param max - максимальная дата для указания периода.
     */
    data class Args(
        val isReadOnly: Boolean = true,
        val periods: List<Period>? = null,
        val min: LocalDate? = null,
        val max: LocalDate? = null
    ) : Serializable

    fun getResultFromBundle(bundle: Bundle): List<Period>? {
        // The typed getSerializable exists from API 33, so older versions use the deprecated
        // overload with a safe cast, which gives null instead of throwing on another type.
        val args = if (Build.VERSION.SDK_INT >= 33)
            bundle.getSerializable(
                WORKING_PERIODS_RESULT_BUNDLE_KEY,
                Args::class.java
            )
        else
            @Suppress("DEPRECATION") bundle.getSerializable(
                WORKING_PERIODS_RESULT_BUNDLE_KEY
            ) as? Args
        // Null when the bundle has no Args entry or its Args holds no periods.
        return args?.periods
    }
}
