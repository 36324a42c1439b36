/*
 * Binds the reward dialog layout to an MVIKotlin view: it renders RewardDialogModel snapshots onto
 * widgets and dispatches Event objects from user input. Rendering uses a diff renderer, so each
 * field reaches the widgets only when it changes. The comment text is instead filled once through
 * initEditFields rather than on every render. Listeners registered in init turn text edits, focus
 * changes and button clicks into events.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.achievements.databinding.AchievementRewardDialogBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardView

internal class RewardDialogView(
    private val binding: AchievementRewardDialogBinding
) : BaseMviView<RewardDialogModel, Event>() {

    private val commentEditText: EditText? = binding.achievementsDialogEditTextComment.editText
    private val rewardView: RewardView = binding.achievementRewardDialogValue

    /**
     * Each diff entry compares its selected field with the previous model, so an unchanged name or
     * reward block does not reset the widgets.
     */
    override val renderer = diff<RewardDialogModel> {
        diff(get = RewardDialogModel::personName, set = { personName ->
            binding.achievementsDialogPersonName.text = personName
        })
        // A null block hides the reward view; otherwise the model is applied before the view is
        // made visible.
        diff(get = RewardDialogModel::rewardBlock, set = { rewardBlock ->
            val view = rewardView
            if (rewardBlock == null) {
                view.visibility = View.GONE
            } else {
                view.setModel(rewardBlock)
                view.visibility = View.VISIBLE
            }
        })
    }

    init {
        commentEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                dispatch(Event.CommentChanged(comment = s?.toString().orEmpty()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.achievementRewardDialogValue.apply {
            setFirstRewardInputListener { newReward -> dispatch(Event.FirstRewardChanged(value = newReward)) }
            setSecondRewardInputListener { newReward -> dispatch(Event.SecondRewardChanged(value = newReward)) }
            setFirstRewardChangeFocusListener { _, hasFocus ->
                dispatch(Event.FirstRewardFocusChanged(hasFocus = hasFocus))
            }
            setSecondRewardChangeFocusListener { _, hasFocus ->
                dispatch(Event.SecondRewardFocusChanged(hasFocus = hasFocus))
            }
        }
        binding.achievementsDialogButtonAdd.setOnClickListener { dispatch(Event.ClickOnSaveButton) }
        binding.achievementsDialogButtonCancel.setOnClickListener { dispatch(Event.ClickOnCancelButton) }
    }

    /**
     * The comment is left out of the renderer, so this setText runs once; it also fires the text
     * watcher, which dispatches a CommentChanged carrying the same text.
     */
    fun initEditFields(model: RewardDialogModel) {
        commentEditText?.setText(model.comment)
    }

    fun interface Factory : (View) -> RewardDialogView
}
