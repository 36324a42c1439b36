/*
 * While saving is in progress, makes the done button and the toolbar's left icon unclickable and
 * half transparent. When saving ends, it restores their clickability and full opacity. The flag
 * from the previous render is stored, and views change only on the first render or when the flag
 * flips. A first render with false therefore still sets both views clickable at alpha 1.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding

/**
 * Рендерер состояния сохранения [ProfileView.Model.isSavingState]:
 * на время сохранения блокирует кнопку сохранения и кнопку назад.
 *
 * @param binding binding фрагмента профиля.
 */
internal class SavingStateRenderer(
    private val binding: MyProfileFragmentBinding
) : ViewRenderer<ProfileView.Model> {

    /**
     * Null until the first render, which forces the first model to be applied.
     */
    private var oldValue: Boolean? = null

    override fun render(model: ProfileView.Model) {
        val isSavingState = model.isSavingState
        val oldValue = getOldSavingState(isSavingState)

        val shouldDoAnything = oldValue == null || isSavingState != oldValue
        if (shouldDoAnything) {
            if (isSavingState) {
                binding.myProfileEditDoneBtn.run {
                    // Во время сохранения блокируем кнопку сохранения и кнопку назад
                    isClickable = false
                    alpha = DISABLED_UI_ALPHA
                }
                binding.myProfileToolbar.leftIcon.run {
                    isClickable = false
                    alpha = DISABLED_UI_ALPHA
                }
            } else {
                binding.myProfileEditDoneBtn.run {
                    isClickable = true
                    alpha = 1f
                }
                binding.myProfileToolbar.leftIcon.run {
                    isClickable = true
                    alpha = 1f
                }
            }
        }
    }

    private fun getOldSavingState(newValue: Boolean): Boolean? {
        // Returns the flag from the previous call and saves the new one. The result is null only
        // on the first call.
        return oldValue.also {
            oldValue = newValue
        }
    }
}
