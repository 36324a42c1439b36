/*
 * Maps a notification's JSON model into a transferred-work-shift list item, building on a
 * pool-based base mapper and handing all shift-specific work to a delegate. Preparation of the
 * pool goes to the delegate, a blank view model is created from a uuid, and mapping fills the
 * common fields first and then the shift data. The companion helper sets transfer arrows on an
 * already mapped shift view model.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.TransferredWorkShiftNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftEventType

/**
 * Маппер от [JsonViewModel] к вью модели перенесённой смены для списка.
 *
 */
internal class TransferredWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val workShift: WorkShiftNotificationMappingDelegate
) :
    PoolNotificationMapper<TransferredWorkShiftNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        // Pool preparation is handled entirely by the delegate.
        workShift.preparePool(content)
    }

    override fun createBlank(uuid: String): TransferredWorkShiftNotificationVM {
        return TransferredWorkShiftNotificationVM(uuid)
    }

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: TransferredWorkShiftNotificationVM
    ): CharSequence? {
        // The title comes only from the JSON through the delegate; the view model argument is not
        // used.
        return workShift.getHeader(jsonViewModel)
    }

    override fun mapViewModel(vm: TransferredWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        // Common fields are filled first, then the delegate adds the shift data.
        super.mapViewModel(vm, jsonViewModel)
        workShift.mapWorkShiftData(vm, jsonViewModel)
    }

    companion object {
        /**
         * Если один из дней после первого является добавленной сменой (ADDED), значит смена была
         * перенесена на этот день.
         * Стрелочки будут стоять от первого элемента до добавленного дня.
         * Если дней больше двух, добавленному дню задаётся дополнительный отступ сверху.
         *
         * @param context [Context]
         * @param vm viewModel смены
         */
        fun configureTransferArrows(context: Context, vm: BaseWorkShiftNotificationVM) {
            val dayManager = vm.dayManager
            // If the day manager or its day list is null, nothing is changed.
            if (dayManager != null) {
                val shiftDayData = dayManager.dataList
                if (shiftDayData != null) {
                    val dayCount = shiftDayData.size
                    for (i in 0 until dayCount) {
                        val dayData = shiftDayData[i]
                        // Index 0 is skipped, so the first day is never a target, and the break
                        // keeps only the first ADDED day. For days [A, B, ADDED], the arrows run
                        // from 0 to 2.
                        if (i != 0 && dayData.eventType == WorkShiftEventType.ADDED) {
                            dayManager.startArrowDay = 0 // первый день
                            dayManager.endArrowDay = i // текущий
                            // With three or more days, as in the example above, the ADDED day gets
                            // the XS offset as top padding.
                            if (shiftDayData.size > 2) {
                                dayData.additionalTopPadding = Offset.XS.getDimenPx(context)
                                // The manager keeps the same padding value as the day.
                                dayManager.additionalPadding = dayData.additionalTopPadding
                            }
                            break
                        }
                    }
                }
            }
        }
    }
}
