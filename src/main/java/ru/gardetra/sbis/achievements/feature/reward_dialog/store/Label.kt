/*
 * Side effects the reward dialog store publishes; each label runs its own handling against
 * LabelArgs, and both end by navigating back.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogResult

/**
 * Лейбл стора.
 */
internal sealed interface Label {

    /** Отменить выбор награды. */
    object CancelDialog : Label {
        override fun handle(args: LabelArgs) {
            args.navigateBackRouter.navigateBack()
        }
    }

    /** Отправить выбранную награду. */
    data class SendResult(
        private val result: RewardDialogResult,
    ): Label {
        override fun handle(args: LabelArgs) {
            // The chosen result is handed over before leaving, unlike CancelDialog, which leaves
            // without one.
            args.returnResultHelper.setResult(result)
            args.navigateBackRouter.navigateBack()
        }
    }

    fun handle(args: LabelArgs)
}
