/*
 * Holds the one-shot events that the host executor publishes, handled with LabelArgs as receiver
 * for access to the store, back callback, router, tablet flag and highlighter provider.
 * NavigateBack and ShowCancelAdvanceNotification come from intents. ResultLabel subtypes are
 * Parcelable so they can travel inside a SalaryMasterDetailResult in a fragment result bundle,
 * from which Intent.HandleFragmentResult republishes them. Most handlers make a single router
 * call. NavigateBack and OpenEarlyAdvanceDialog also keep the back callback and the store's flag
 * matching.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.ItemHighlighter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Набор возможных одноразовых событий, то бишь тех, которые мгновенно совершились и пропали.
 */
sealed interface Label {

    /**
     * Declared as an extension on LabelArgs so implementations reach router, store and the other
     * arguments without qualification.
     */
    fun LabelArgs.handle()

    /** Перейти к предыдущему экрану. */
    object NavigateBack : Label {
        override fun LabelArgs.handle() {
            // A back press is acted on only while the callback is enabled.
            if (onBackPressedCallback.isEnabled) {
                // The callback is disabled, and the store told, before navigating, so the callback
                // stops intercepting back presses until navigation returns.
                onBackPressedCallback.isEnabled = false
                store.accept(Intent.UpdateOnBackPressedEnabled(false))
                // The result of navigateBack decides the new state. For example, true re-enables
                // both the callback and the store flag, while false leaves both disabled so the
                // back dispatcher falls through to other handlers.
                onBackPressedCallback.isEnabled = router.navigateBack()
                store.accept(Intent.UpdateOnBackPressedEnabled(onBackPressedCallback.isEnabled))
            }
        }
    }

    /** Показать нотификашку об отмене досрочки. */
    @ExcludeFromCoverageGenerated
    object ShowCancelAdvanceNotification : Label {
        override fun LabelArgs.handle() = router.showPopupNotification(
            style = SbisPopupNotificationStyle.ERROR,
            message = PlatformSbisString.Res(R.string.motivation_closest_payment_cancel_alert_success),
            icon = SabyIcon.Icon.moneyNull
        )
    }

    /** Действия вызываемые по инициативе смежной фичи. */
    sealed interface ResultLabel : Label, Parcelable {

        /** Открыть выплаты. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        object OpenPayouts : ResultLabel {
            override fun LabelArgs.handle() = router.openPayouts()
        }

        /** Открыть сведения о зарплате. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        class OpenSalaryDetails(private val personUUID: UUID, private val selectedMonth: Date) : ResultLabel {
            override fun LabelArgs.handle() = router.openSalaryDetails(personUUID, selectedMonth)
        }

        /** Открыть окно подтверждения отмены досрочки. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        object OpenCancelEarlyAdvanceDialog : ResultLabel {
            override fun LabelArgs.handle() = router.openCancelEarlyAdvanceDialog()
        }

        /** Открыть окно досрочной выплаты зарплаты. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        object OpenEarlyAdvanceDialog : ResultLabel {
            override fun LabelArgs.handle() {
                // This mirrors NavigateBack: the store flag and callback are enabled before the
                // dialog opens, so a later back press is intercepted by the callback.
                store.accept(Intent.UpdateOnBackPressedEnabled(true))
                onBackPressedCallback.isEnabled = true
                router.openEarlyAdvanceDialog()
            }
        }

        /** Открыть окно с информационным сообщением. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        class OpenInfoDialog(private val message: String, private val detailMessage: String) : ResultLabel {
            override fun LabelArgs.handle() = router.openInfoDialog(message, detailMessage)
        }

        /** Выделить указанный месяц в списке (только на планшете). */
        @ExcludeFromCoverageGenerated
        @Parcelize
        class HighlightMonth(private val month: Date) : ResultLabel {
            override fun LabelArgs.handle() {
                // Phone layouts ignore this label. The provider is queried on every call and may
                // return null, in which case nothing is highlighted.
                if (isTablet) itemHighlighterProvider()?.highlightItem(month)
            }
        }

        /** Открыть карточку ачивки. */
        @ExcludeFromCoverageGenerated
        @Parcelize
        class OpenAchievement(
            private val docUUID: UUID,
            private val type: AchievementsType
        ) : ResultLabel {

            override fun LabelArgs.handle() = router.openAchievement(docUUID, type)
        }

    }

}
