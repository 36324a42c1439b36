/*
 * Binds an employee's name, position, photo and, optionally, an expandable comment from a single
 * thanks story. The displayComment flag is fixed at construction. When it is false, the comment
 * view is hidden for good and the position may use up to four lines. When it is true, tapping the
 * root toggles the comment, and the position shrinks to one line whenever a comment is present.
 * setExpanded lets the caller set the expansion state from outside.
 */
package ru.gardetra.sbis.news.adapter.binding.motivation

import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.text_span.text.expandable.OnExpandStateListener
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.BaseViewBinding

/**
 * Объект привязки сотрудника из отдельной истории благодарности.
 *
 * @see MotivationPersonData
 */
internal class MotivationPersonViewBinding(
        rootView: View,
        private val displayComment: Boolean,
        listener: OnExpandStateListener?
) : BaseViewBinding<MotivationPersonData>(rootView) {

    private val mNameView: SbisTextView = findView(R.id.news_person_name)
    private val mPositionView: SbisTextView = findView(R.id.news_person_position)
    private val mCommentView: AbstractExpandableTextView = findView(R.id.news_person_comment)
    private val mPhotoView: PersonView = findView(R.id.news_person_photo)

    /**
     * The click handler and expand listener are registered only when comments are shown, so a
     * binding without comments never reacts to taps.
     */
    init {
        if (displayComment) {
            root.setOnClickListener { mCommentView.toggleState() }
            listener?.let {
                mCommentView.setOnExpandStateListener(it)
            }
        } else {
            mCommentView.visibility = View.GONE
        }
    }

    override fun onBindEmpty() {
        mNameView.text = null
        mPositionView.text = null
        mCommentView.text = null
        mCommentView.visibility = View.GONE
        // An empty PersonData replaces the previous photo instead of leaving it in place.
        mPhotoView.setData(PersonData())
    }

    fun setExpanded(expanded: Boolean) {
        mCommentView.setExpanded(expanded)
    }

    override fun onBindData(model: MotivationPersonData) {
        mNameView.text = model.name
        ViewHolderUtil.setSbisTextWithVisibility(mPositionView, model.position)
        mPhotoView.setData(model.personData)
        if (displayComment) {
            mCommentView.text = model.comment
            val commentEmpty = TextUtils.isEmpty(model.comment)
            // For example, with an empty comment the position gets 4 lines and the comment is
            // hidden. With the comment "Thanks" the position gets 1 line and the comment is
            // visible.
            mPositionView.maxLines = if (commentEmpty) 4 else 1
            mCommentView.visibility = if (commentEmpty) View.GONE else View.VISIBLE
        } else {
            mPositionView.maxLines = 4
        }
    }
}
