package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo

/** Одноразовые события формы публикации для UI. */
internal sealed interface Label {

    fun handle(args: LabelArgs)

    /** Закрыть форму без применения настроек. */
    object NavigateBack : Label {
        override fun handle(args: LabelArgs) {
            args.navigateBackRouter.navigateBack()
        }
    }

    /**
     * Вернуть вызывающему компоненту настройки публикации [info].
     *
     * @property closeAfterApply закрыть ли форму после возврата результата.
     */
    data class SendResult(
        private val info: PublicationInfo,
        private val closeAfterApply: Boolean,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // The result is set before navigating back, so it is handed over while the form is
            // still open.
            args.returnResultHelper.setResult(info)
            if (closeAfterApply) args.navigateBackRouter.navigateBack()
        }
    }
}
