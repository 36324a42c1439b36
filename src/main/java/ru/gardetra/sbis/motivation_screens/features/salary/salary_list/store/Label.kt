/*
 * Defines one-shot effects the store emits, each label carrying its own data and acting in handle
 * with the router, result helper or view from LabelArgs. NavigateBack and ShowNotification go
 * through SalaryListRouter, SendResult hands its result to ReturnResultHelper, and
 * ShouldHighlightSelectedItems calls the view directly.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

sealed interface Label {

    fun handle(args: LabelArgs)

    object ShouldHighlightSelectedItems : Label {
        override fun handle(args: LabelArgs) {
            args.view.shouldHighlightSelectedItems()
        }
    }

    object NavigateBack : Label {
        override fun handle(args: LabelArgs) {
            args.router.navigateBack()
        }
    }

    class SendResult(
        private val result: SalaryListSelectionResult
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.returnResultHelper.setResult(result)
        }
    }

    /**
     * icon defaults to null, which makes the router use the push overload without an icon.
     */
    class ShowNotification(
        private val message: PlatformSbisString,
        private val icon: SabyFontIcon? = null,
        private val style: SbisPopupNotificationStyle
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.showNotification(message, icon, style)
        }
    }
}
