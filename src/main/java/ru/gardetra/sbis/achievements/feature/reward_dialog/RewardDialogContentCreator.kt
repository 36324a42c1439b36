/*
 * A Parcelable factory that keeps the dialog arguments, the tablet flag and the result keys, so
 * they can be saved together with the container. It creates the dialog content from these values.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/** Класс, создающий контент для модального окна ввода суммы поощрения/премии */
@Parcelize
internal class RewardDialogContentCreator(
    private val args: RewardDialogArgs,
    private val isTablet: Boolean,
    private val resultKeys: ResultKeys
) : ContentCreator<RewardDialogContent>, Parcelable {

    /**
     * Each call returns a new RewardDialogContent built from the same three stored values.
     */
    override fun createContent() = RewardDialogContent(args, isTablet, resultKeys)
}
