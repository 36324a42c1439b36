/*
 * Defines the messages the executor sends to the reducer of the vacation card store. Each message
 * carries a payload and implements update, which builds the next State with copy and leaves the
 * incoming state unchanged. Messages are applied one after another, so each one works on whatever
 * state the previous message left. Most messages replace a single field. The two preview messages
 * merge a server preview into the vacation, the reference lists and the day counters, and pick the
 * plan or fact cell through mergeCreatePlan. Several messages act only on one Period subtype and
 * return the state unchanged otherwise.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Интерфейс сообщений от Executor для Reducer
 */
internal interface Message {

    /**
     * Takes the current state and returns the next one; because every implementation uses copy,
     * any field a message does not name keeps its old value.
     */
    fun update(state: VacationCardStore.State): VacationCardStore.State

    /**
     * Replaces the vacation and its additional info together and seeds remainingDays from
     * viewBalanceDays, so the balance shown matches the info just loaded until a preview message
     * overwrites it.
     */
    data class UpdateVacationAndAdditionalInfo(val vacation: Vacation, val additionalInfo: Vacation.AdditionalInfo) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            vacation = vacation,
            additionalInfo = additionalInfo,
            remainingDays = additionalInfo.viewBalanceDays
        )
    }

    /**
     * Swaps the whole vacation only; additionalInfo, remainingDays and the other preview counters
     * keep their current values.
     */
    data class UpdateVacation(val vacation: Vacation) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(vacation = vacation)
    }

    /**
     * Merges a preview while resolving names against the organization and position lists already
     * held in state.additionalInfo; grounds, organizations, positions, recall reasons and the
     * period itself are left as they are.
     */
    data class UpdateVacationPeriods(val previewResult: PreviewResult) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // Matches by orgId; yields null when the preview's organization is not in the stored
            // list.
            val organization = state.additionalInfo.organizations
                .find { it.id == previewResult.orgId }
            // The found organization's name wins, otherwise the old text stays; for an orgId
            // missing from the list the card keeps showing the previous organization.
            val organizationName = organization?.name
                ?: state.vacation.commonInfo.organization
            // Positions are matched by chainId rather than by organization.
            val positionInfo = state.additionalInfo.positions
                .find { it.chainId == previewResult.chainId }
            // Three-step fallback: the position's own name, then the found organization's main
            // position name, then the old value; for a chainId not in the list but a known orgId,
            // the main position name is shown.
            val positionName = positionInfo?.name
                ?: organization?.mainPositionName
                ?: state.vacation.commonInfo.position
            val commonInfo = state.vacation.commonInfo.copy(
                organization = organizationName,
                position = positionName
            )
            // Counters are copied from the preview as they come, so a null days value clears
            // daysCnt. Null annualDaysTypes become an empty list. mergeCreatePlan receives the
            // state from before this copy, so it still sees the previous plan or fact choice.
            return state.copy(
                vacation = state.vacation.copy(
                    orgId = previewResult.orgId,
                    chainId = previewResult.chainId,
                    commonInfo = commonInfo,
                    annualDaysType = previewResult.currentAnnualDaysType
                ),
                additionalInfo = state.additionalInfo.copy(
                    additionalAnnualDaysTypes = previewResult.annualDaysTypes ?: emptyList(),
                    compensationDays = previewResult.additionalInfo.compensationDays,
                    compensationDaysDetailed = previewResult.additionalInfo.compensationDaysDetailed
                ),
                remainingDays = previewResult.remainingDays,
                daysCnt = previewResult.days,
                vacationOnDate = previewResult.vacationOnDate,
                vacationOnYearEnd = previewResult.vacationOnYearEnd,
                createPlan = mergeCreatePlan(previewResult, state),
            )
        }
    }

    /**
     * Applies a full preview: besides the fields UpdateVacationPeriods sets, it replaces every
     * reference list with the preview's lists and also updates the period's day count and the
     * recall reason.
     */
    data class UpdatePreviewResultInfo(val previewResult: PreviewResult) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // The lookup uses the organizations list carried in the preview itself, so names
            // resolve against the freshly received list rather than the stored one.
            val organization = previewResult.additionalInfo.organizations
                .find { it.id == previewResult.orgId }
            val organizationName = organization?.name ?: state.vacation.commonInfo.organization
            val positionInfo = previewResult.additionalInfo.positions
                .find { it.chainId == previewResult.chainId }
            val positionName = positionInfo?.name
                ?: organization?.mainPositionName
                ?: state.vacation.commonInfo.position
            val commonInfo = state.vacation.commonInfo.copy(
                organization = organizationName,
                position = positionName
            )
            // The preview's recall reason is written to the vacation as is, replacing any reason
            // set earlier by UpdateRecallReason.
            val recallReason = previewResult.recallReason
            // The new day count is previewResult.days when present, otherwise the current period's
            // own days; for example, with days null and a 5-day period, copyWithNewDaysCount
            // receives 5.
            val newVacation = state.vacation.copy(
                orgId = previewResult.orgId,
                chainId = previewResult.chainId,
                commonInfo = commonInfo,
                period = state.vacation.period
                    .copyWithNewDaysCount(previewResult.days ?: (state.vacation.period).days),
                annualDaysType = previewResult.currentAnnualDaysType,
                reason = recallReason
            )

            // Grounds, organizations, positions and recall reasons are replaced wholesale by the
            // preview's lists; a null annualDaysTypes becomes an empty list.
            val newAdditionalInfo = state.additionalInfo.copy(
                grounds = previewResult.additionalInfo.grounds,
                organizations = previewResult.additionalInfo.organizations,
                positions = previewResult.additionalInfo.positions,
                recallReasons = previewResult.additionalInfo.recallReasons,
                additionalAnnualDaysTypes = previewResult.annualDaysTypes ?: emptyList(),
                compensationDays = previewResult.additionalInfo.compensationDays,
                compensationDaysDetailed = previewResult.additionalInfo.compensationDaysDetailed
            )

            // As in UpdateVacationPeriods, createPlan is merged against the state as it was before
            // this update.
            return state.copy(
                vacation = newVacation,
                additionalInfo = newAdditionalInfo,
                remainingDays = previewResult.remainingDays,
                createPlan = mergeCreatePlan(previewResult, state),
                daysCnt = previewResult.days,
                vacationOnDate = previewResult.vacationOnDate,
                vacationOnYearEnd = previewResult.vacationOnYearEnd
            )
        }
    }

    /**
     * Sets only the ground; the period, counters and reference lists are untouched.
     */
    data class UpdateGround(val ground: Ground) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    ground = ground
                )
            )
        }
    }

    /**
     * A later UpdatePreviewResultInfo replaces this choice with the preview's recall reason.
     */
    data class UpdateRecallReason(val reason: RecallReason) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    reason = reason
                )
            )
        }
    }

    /**
     * The comment is stored exactly as given, an empty string included.
     */
    data class UpdateRecallReasonComment(val comment: String) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    recallReasonComment = comment
                )
            )
        }
    }

    /**
     * Changes only the view mode; the vacation data stays as it is.
     */
    data class UpdateViewMode(val value: ViewMode) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                viewMode = value
            )
        }
    }

    /**
     * Nullable, so passing null clears the stored login id.
     */
    data class LoginPerson(val value: UUID?) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(loginUuid = value )
        }
    }

    /**
     * Unlike LoginPerson, the value is non-null, so this message cannot clear userUuid.
     */
    data class UpdatePerson(val value: UUID) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(userUuid = value )
        }
    }

    /**
     * Passing null clears the saved period.
     */
    data class UpdateSelectedPeriod(val period: VacationCardStore.State.SavedPeriod?) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(savedPeriod = period)
        }
    }

    data class UpdateScheduleChangesResult(
        val scheduleChangesResult: HasScheduleChangesResult
    ): Message {
        /**
         * Stores the result as received; no other message here reads it.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(scheduleChangesResult = scheduleChangesResult)
        }

    }

    /**
     * Writes the description into whichever Period subtype is current, keeping that subtype.
     */
    data class UpdateDescription(val descr: String) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // The when has no else branch, so as an expression it must cover every Period subtype;
            // a new subtype would need its own branch here.
            val period = when (val period = state.vacation.period) {
                is Period.Vacation -> (state.vacation.period as Period.Vacation).copy(descr = descr)
                is Period.Compensation -> (state.vacation.period as Period.Compensation).copy(descr = descr)
            }
            return state.copy(
                vacation = state.vacation.copy(
                    period = period
                )
            )
        }
    }

    /**
     * Replaces the period wholesale; unlike UpdatePeriodDates it leaves annualExtDays and
     * listExtDays in place.
     */
    data class UpdatePeriod(
        val period: Period
    ) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    period = period
                )
            )
        }
    }

    data class UpdateDateEvent(
        val value: LocalDate?
    ) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // Only Vacation periods have an event date; for a Compensation period the state comes
            // back unchanged. A null value clears dateEvent.
            val vacation = state.vacation.period as? Period.Vacation ?: return state
            return vacation.copy(
                dateEvent = value
            ).let {
                state.copy(
                    vacation = state.vacation.copy(
                        period = it
                    )
                )
            }
        }
    }

    data class UpdatePeriodDates(
        val dateStart: LocalDate,
        val dateEnd: LocalDate?
    ): Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // Start and end dates exist only on Vacation periods; a Compensation period returns
            // the state unchanged.
            if (state.vacation.period !is Period.Vacation) return state

            val vacation = (state.vacation.period as Period.Vacation).copy(
                dateStart = dateStart,
                dateEnd = dateEnd
            )

            // New dates drop the chosen extra days and the raw extra-days list, so choices made
            // for the old range do not carry over to the new one.
            return state.copy(
                vacation = state.vacation.copy(
                    period = vacation,
                    annualExtDays = null
                ),
                listExtDays = emptyList()
            )
        }
    }

    data class UpdatePeriodDays(val days: Double) : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // Only Compensation periods hold a day count here; any other period leaves the state
            // unchanged.
            if (state.vacation.period !is Period.Compensation) return state

            val compensation = (state.vacation.period as Period.Compensation).copy(
                days = days
            )

            return state.copy(
                vacation = state.vacation.copy(
                    period = compensation
                )
            )
        }
    }

    data class UpdateAnnualWorkingDaysPeriods(
        val periods: List<Vacation.AnnualWorkingPeriod>
    ) : Message {
        /**
         * The list of annual working periods is replaced, not merged with the old one.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    annualDaysPeriods = periods
                )
            )
        }
    }

    data class UpdateExtDays(
        val value: List<ExtDaysNodeDto>
    ): Message {
        /**
         * Sets both the raw list and the choice derived from it, overwriting any earlier choice;
         * compare UpdateListExtDays, which keeps an existing choice.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    annualExtDays = value.toExtDaysChosen()
                ),
                listExtDays = value
            )
        }
    }

    data class UpdateCommonInfo(val commonInfo: CommonInfo) : Message {
        /**
         * Replaces the whole commonInfo; the next preview message rewrites its organization and
         * position again.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    commonInfo = commonInfo
                )
            )
        }
    }

    data class ChangeAnnualInfoVisibility(val isVisible: Boolean): Message {
        /**
         * Toggles only the visibility flag for the additional annual info.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                isAdditionalAnnualInfoVisible = isVisible
            )
        }
    }

    data class UpdateVacationType(val typeInfo: VacationTypeInfo) : Message {
        /**
         * Sets only the vacation type; the period and counters are not recalculated.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    typeInfo = typeInfo
                )
            )
        }
    }

    data class UpdateAnnualDaysType(
        val type: AnnualDaysType
    ) : Message {
        /**
         * Preview messages later overwrite this with the preview's currentAnnualDaysType.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    annualDaysType = type
                )
            )
        }
    }

    data class UpdateCurrentDate(val date: LocalDate) : Message {
        /**
         * Updates showDate only; the vacation period dates are untouched.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                showDate = date
            )
        }
    }

    data class UpdateListExtDays(
        val value: List<ExtDaysNodeDto>
    ): Message {
        /**
         * Keeps the current choice when there is one and derives a new one from the list only when
         * it is null. For example, after UpdatePeriodDates or ClearAnnualExtDays has set it to
         * null, the choice is rebuilt from this list.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    annualExtDays = state.vacation.annualExtDays ?: value.toExtDaysChosen()
                ),
                listExtDays = value
            )
        }
    }

    data class UpdateAdditionalFields(
        val fields: List<Item<out Any, out RecyclerView.ViewHolder>>
    ) : Message {
        /**
         * Replaces the additional field items wholesale with the given list.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State =
            state.copy(
                vacation = state.vacation.copy(
                    additionalFields = fields
                )
            )
    }

    data class UpdateDocInfo(val value: ArrayList<DocInfoDto>) : Message {
        /**
         * Stores the given list as docInfoDto.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State =
            state.copy(docInfoDto = value)
    }

    /**
     * Only sets the flag to true; no message in this set turns it back to false.
     */
    data object UpdateVacationSaved : Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(isVacationSaved = true)
    }

    object ClearAnnualExtDays : Message {
        /**
         * Clears the chosen extra days but keeps listExtDays, so a following UpdateListExtDays
         * rebuilds the choice from that list.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            vacation = state.vacation.copy(
                annualExtDays = null
            )
        )
    }

    object ClearPreviewPeriods: Message {
        /**
         * Resets the four preview counters; createPlan and the vacation itself are left as they
         * are.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            remainingDays = null,
            daysCnt = null,
            vacationOnDate = null,
            vacationOnYearEnd = null
        )
    }

    data class StateCalendar(val stateCalendar: VacationPeriod.StateCalendar): Message {
        /**
         * canDone works as a latch: once true it stays true whatever calendar state arrives.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            stateCalendar = stateCalendar,
            canDone = if(!state.canDone) {
                // When still false, it becomes true only if the calendar is HIDE or HIDE_DATES and
                // the period is a Vacation with a start date; for example, HIDE with a
                // Compensation period leaves it false.
                stateCalendar in listOf(VacationPeriod.StateCalendar.HIDE, VacationPeriod.StateCalendar.HIDE_DATES) && ((state.vacation.period as? Period.Vacation)?.dateStart != null)
            } else {
                true
            }

        )
    }

    data class UpdatePlanOrFact(
        val value: FactOrPlanCell?
    ): Message {
        /**
         * Sets the cell directly, null included; the next preview merge reads this value as the
         * previous choice.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            createPlan = value
        )
    }

    data class UpdateHasAttachments(
        val hasAttachments: Boolean
    ): Message {
        /**
         * Stores only the attachment flag.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State = state.copy(
            hasAttachments = hasAttachments
        )
    }

    data class SetDocUUID(val uuid: UUID) : Message {
        /**
         * Sets the document id used by the card.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                docUUID = uuid
            )
        }
    }

    data class UpdateLoadOnCreate(
        val value: Boolean
    ): Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            // Stores the flag as given.
            return state.copy(loadOnCreate = value)
        }
    }

    data class UpdateLoading(
        val value: Boolean
    ): Message {
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
           // Stores the loading flag as given.
           return state.copy(isLoading = value)
        }
    }

    data class UpdateAnotherParent(val anotherParent: String) : Message {
        /**
         * Written into the vacation as given, an empty string included.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                vacation = state.vacation.copy(
                    anotherParent = anotherParent
                )
            )
        }
    }

    data class UpdatePlannedVacation(
        val info: AgreedVacationIntervalsInfo?
    ) : Message {
        /**
         * Null clears the stored planned vacation info.
         */
        override fun update(state: VacationCardStore.State): VacationCardStore.State {
            return state.copy(
                plannedVacation = info
            )
        }
    }

    /**
     * Chooses the plan or fact cell from the preview and the previous cell. The result is never
     * null despite the nullable return type, and its enabled flag always mirrors the preview.
     */
    fun mergeCreatePlan(
        previewModel: PreviewResult,
        state: VacationCardStore.State,
    ): FactOrPlanCell? {
        // A missing flag counts as disabled.
        val planOrFactEnabled = previewModel.planOrFactEnabled ?: false
        val planCell: FactOrPlan = if (
            planOrFactEnabled
            && state.createPlan?.enabled == true
        ) {
            // Both the preview and the previous cell allow the choice, so the earlier selection is
            // kept, falling back to FACT when it is null.
            state.createPlan?.factOrPlan ?: FactOrPlan.FACT
        } else if (
            planOrFactEnabled
            && state.createPlan?.enabled == false
        ) {
            // The previous cell was disabled while the preview now enables the choice, so the
            // selection starts from FACT rather than from the old value.
            FactOrPlan.FACT
        } else {
            // Reached when the preview disables the choice or there is no previous cell; for
            // example, planOrFactEnabled true with createPlan null fails both comparisons and
            // lands here.
            when (previewModel.commonType) {
                // A null commonType always yields PLAN.
                null -> null ?: FactOrPlan.PLAN
                // UNKNOWN and PLAN_AND_FACT both map to FACT; only PLAN_VACATION and a null type
                // give PLAN.
                CommonVacationType.UNKNOWN -> FactOrPlan.FACT
                CommonVacationType.PLAN_VACATION -> FactOrPlan.PLAN
                CommonVacationType.FACT_VACATION -> FactOrPlan.FACT
                CommonVacationType.PLAN_AND_FACT -> FactOrPlan.FACT
            }
        }

        // The previous cell's enabled flag is not carried over; each merge takes it from the
        // preview.
        return FactOrPlanCell(
            factOrPlan = planCell,
            enabled = planOrFactEnabled
        )
    }

}
