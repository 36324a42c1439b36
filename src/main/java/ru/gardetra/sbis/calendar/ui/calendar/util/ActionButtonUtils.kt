package ru.gardetra.sbis.calendar.ui.calendar.util

import android.content.Context
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.util.extensions.isActivityScreen
import ru.gardetra.sbis.calendar.util.extensions.isScheduleScreen
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.getNavigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.main_screen_decl.fab.addActionButtons
import ru.gardetra.sbis.main_screen_decl.fab.createDefaultMainFabDrawable
import ru.gardetra.sbis.main_screen_decl.fab.IconFab
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создаёт кнопку с иконкой фотокамеры для ручного учёта трудовой активности.
 */
private fun createCameraButton(context: Context, clickListener: View.OnClickListener) = IconFab(
    icon = IconicUtils.toIconicsDrawable(SabyIcon.Icon.photo, context)
        .sizeRes(R.dimen.bottom_navigation_extra_fab_icon_size),
    style = getSecondaryButtonStyle(),
    clickListener = clickListener
)

/**
 * Создаёт кнопку с иконкой прихода для ручного учёта трудовой активности.
 */
private fun createEnterButton(context: Context, clickListener: View.OnClickListener) = IconFab(
    icon = AppCompatResources.getDrawable(
        context,
        ru.gardetra.sbis.calendar.design.R.drawable.calendar_design_activity_icon_enter
    )!!,
    style = getSecondaryButtonStyle(),
    clickListener = clickListener
)

/**
 * Создаёт кнопку с иконкой ухода для ручного учёта трудовой активности.
 */
private fun createExitButton(context: Context, clickListener: View.OnClickListener) = IconFab(
    icon = AppCompatResources.getDrawable(
        context,
        ru.gardetra.sbis.calendar.design.R.drawable.calendar_design_activity_icon_exit
    )!!,
    style = getPrimaryButtonStyle(),
    clickListener = clickListener
)

/**
 * Обновляет кнопки действий.
 *
 * @param context контекст
 * @param floatingButtonsData данные для кнопок действий
 * @param hideExtraButtons скрывать вспомогательные кнопки
 * @param onMainFabClick действие при нажатии на основную кнопку
 * @param onCameraButtonClick действие при нажатии на кнопку камеры
 * @param onEnterButtonClick действие при нажатии на кнопку прихода
 * @param onExitButtonClick действие при нажатии на кнопку ухода
 */
fun updateActionButtons(
    context: Context,
    floatingButtonsData: CalendarShowingFloatingButtonsData,
    hideExtraButtons: Boolean,
    onMainFabClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onEnterButtonClick: () -> Unit,
    onExitButtonClick: () -> Unit
) {
    val viewType = floatingButtonsData.selectedViewType
    // EVENT_DOCS uses the docs list, and WEEK, MONTH and YEAR use the calendar list. Any other
    // type, including null, falls back to the schedule list.
    val eventList = when (viewType) {
        ViewType.EVENT_DOCS -> CalendarEventList.eventListDocs
        ViewType.WEEK,
        ViewType.MONTH,
        ViewType.YEAR -> CalendarEventList.eventListCalendar
        else -> CalendarEventList.eventListSchedule
    }
    // Keeps only the creation variants that this screen allows. The result is null when the data
    // has no variants, and null hides the main button just as an empty result does.
    val eventListByAccessPermissions = floatingButtonsData.eventCreationVariants
        ?.filter { it in eventList }

    val fabList = mutableListOf<IconFab>()
    // Without a selected view type, addActionButtons is never called, so the buttons are not
    // updated.
    viewType ?: return

    var hasMainFab = true
    // An empty schedule hides the main button on the schedule screen. A null flag counts as not
    // empty.
    if (viewType.isScheduleScreen() && floatingButtonsData.emptyScheduleList == true) {
        hasMainFab = false
    }

    // The attendance buttons appear only when extras are not hidden, the screen is the activity
    // screen, and tracking and main-screen flags are both true. A null flag counts as false.
    if (!hideExtraButtons) {
        if (viewType.isActivityScreen()) {// если мы на экране активности
            if (floatingButtonsData.isActivityTrackingAvailable == true) { // если ручной учёт активности доступен
                if (floatingButtonsData.isOnMainScreen == true){
                    //показываем кнопку камеры для ручного учета активности
                    fabList.add(createCameraButton(context) { onCameraButtonClick() })
                    //показываем кнопку "приход" для ручного учета активности
                    fabList.add(createEnterButton(context) { onEnterButtonClick() })
                    //показываем кнопку "уход" для ручного учета активности
                    fabList.add(createExitButton(context) { onExitButtonClick() })
                }

            }
        }
    }

    // The main button is never shown on the activity screen, so it never appears with the
    // attendance buttons. When present, it is added last.
    if (!eventListByAccessPermissions.isNullOrEmpty() && !viewType.isActivityScreen() && hasMainFab) {
        fabList.add(
            IconFab(
                icon = createDefaultMainFabDrawable(context),
                style = getNavigationButtonStyle(),
                clickListener = { onMainFabClick() }
            )
        )
    }

    // This runs even with an empty fabList whenever a view type is set.
    addActionButtons(
        context = context,
        fabList = fabList,
        animateTranslation = false
    )
}
