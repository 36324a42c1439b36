/*
 * Turns commands from the calendar map's MVI layer into actions on the fragment it is bound to.
 * Each method passes a lambda to the inherited execute, which supplies the fragment. Informer and
 * data-loading calls cast that fragment to CalendarMapMviFragment, so this router must be bound
 * only to that screen. Back navigation goes to an ancestor fragment instead, and dialogs are shown
 * through the fragment's own child manager.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.calendar_map.contract.CalendarMapRoutingContract
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер фрагмента календарной карты
 */

class CalendarMapMviRouterImpl : FragmentRouter(), CalendarMapMviRouter {

    override fun showRequestPermissions() {
        execute { fragment ->
            TrackingActivityHelperUtils.showRequestPermissions(fragment)
        }
    }

    /**
     * The dialog is shown in the fragment's childFragmentManager under the tag "showPreGeoDialog".
     * It offers a single primary OK button that leads to the next step.
     */
    override fun showPreGeoDialog() {
        execute { fragment ->
            ConfirmationDialog(
                fragment.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_dialog_explanation),
                null,
                {
                    // The buttons come from a lambda rather than a ready list, so the dialog
                    // builds them itself when it needs them.
                    listOf(
                        ButtonModel(
                            id = ConfirmationButtonId.OK,
                            labelRes = ru.gardetra.sbis.calendar.design.R.string.calendar_design_next_step,
                            isPrimary = true,
                            viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_ok
                        )
                    )
                },
                tag = "showPreGeoDialog"
            ).show(fragment.childFragmentManager)
        }
    }

    override fun loadActivityList(personUuid: UUID, date: LocalDate) {
        // The cast throws ClassCastException if the bound fragment is not CalendarMapMviFragment.
        // The same holds for the other casting methods below.
        execute { fragment ->
            (fragment as CalendarMapMviFragment).loadActivityList(personUuid, date)
        }
    }

    override fun navigateBack(profileUuid: UUID, date: LocalDate) {
        // Because of the safe call, the click is silently dropped when no parent fragment
        // implements CalendarMapRoutingContract.
        execute { fragment ->
            fragment.findParentFragment(CalendarMapRoutingContract::class.java)?.onMapBackButtonClick(profileUuid, date)
        }
    }


    /**
     * Покзать информер с данными для созданнного маркера
     * @param markerUuid - uuid маркера
     * @param date - дата для отображения точек на карте
     * @param personUuid - uuid сотрудника
     */
    override fun showInformer(markerUuid: UUID, date: LocalDate, personUuid: UUID) {
        execute { fragment ->
            (fragment as CalendarMapMviFragment).showInformer(markerUuid, date, personUuid)
        }
    }

    override fun showAddActivityInformer(mapActivityType: NewMapActivityType, date: Date?, address: String?) {
        // requireContext throws if the fragment is not attached. A null date or address is passed
        // on unchanged.
        execute { fragment ->
            this.buildAddActivityInformer(fragment.requireContext(), mapActivityType, date, address)
        }
    }

    override fun hideInformer() {
        execute { fragment ->
            (fragment as CalendarMapMviFragment).hideInformer()
        }
    }

    override fun loadInformerData() {
        // Delegates to the fragment's reloadInformerData.
        execute { fragment ->
            (fragment as CalendarMapMviFragment).reloadInformerData()
        }
    }
}
