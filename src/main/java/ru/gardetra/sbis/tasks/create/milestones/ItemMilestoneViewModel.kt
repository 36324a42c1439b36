/*
 * Backs one milestone row in a list: applyInternal copies a Milestone's state, term, title and
 * assignee photo or initials into observable fields for data binding. A tap on the row or on the
 * checkbox first calls clickHandler and then flips isChecked, whose registered callback passes the
 * change on to checkedChangedHandler. During list updates, merge copies a new instance's display
 * fields into the matching existing one and then releases the new one.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import java.util.Date

/**
 * [MilestoneViewModel] реализация для использования в [ItemMilestone].
 *
 * @param milestone данные вехи
 *
 */
internal class ItemMilestoneViewModel(
    milestone: Milestone,
    @Px private val personViewImageSize: Int
) : MilestoneViewModel() {

    /**
     * Состояние.
     */
    val state = ObservableField<MilestoneState>()

    /**
     * Срок.
     */
    val term = ObservableField<Date?>()

    /**
     * [PersonData] для [PersonView].
     */
    val personData = ObservableField<PersonData>()

    /**
     * Полное имя для [LabelText].
     */
    val personFullName = ObservableField("")

    /**
     * Toggled by handleClick on each tap, with null treated as unchecked; merge does not copy it,
     * so an existing row keeps its check mark across updates.
     */
    val isChecked = ObservableField(false)

    /**
     * Был ли произведен клик по чекбоксу.
     */
    var wasCheckboxClicked = true

    /**
     * Обработчик нажатия на элемент списка.
     */
    override val onClick: () -> Unit = {
        wasCheckboxClicked = false
        handleClick()
    }

    /**
     * Sets the flag before handleClick so that clickHandler and checkedChangedHandler can tell a
     * checkbox tap from a tap on the row.
     */
    val onCheckboxClick: () -> Unit = {
        wasCheckboxClicked = true
        handleClick()
    }

    var checkedChangedHandler: (ItemMilestoneViewModel) -> Unit = EMPTY_ON_CHECKED_CHANGED

    private var checkedPropertyChangedCallback: CheckedChangedCallback? = null

    /**
     * Runs after the property initializers above, so applyInternal finds state, term and the other
     * fields already created; placed above them, it would meet uninitialized fields.
     */
    init {
        applyInternal(milestone)
        checkedPropertyChangedCallback = CheckedChangedCallback().also {
            isChecked.addOnPropertyChangedCallback(it)
        }
    }

    /**
     * clickHandler runs before the toggle, so it still sees the old isChecked value; the new value
     * always differs, so the callback fires on every click.
     */
    private fun handleClick() {
        clickHandler(this)
        isChecked.set(!(isChecked.get() == true))
    }

    override fun applyInternal(milestone: Milestone) {
        super.applyInternal(milestone)

        state.set(milestone.state)
        term.set(milestone.term)
        // The photo URL is requested at personViewImageSize; initials data is built only when the
        // face has a decoration and is null otherwise.
        personData.set(
            with(milestone.face) {
                PersonData(
                    personUuid = uuid,
                    photoUrl = getPhotoUrlByPhotoId(photoId, personViewImageSize),
                    initialsData = decoration?.let {
                        InitialsStubData(
                            initials = it.initials,
                            backgroundColor = it.backgroundColorHex
                        )
                    }
                )
            }
        )
        personFullName.set(milestone.face.fullName)
    }

    /**
     * Unregisters the checked callback so later isChecked changes reach no handler; the base part
     * resets clickHandler.
     */
    override fun release() {
        super.release()
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        checkedPropertyChangedCallback?.let {
            isChecked.removeOnPropertyChangedCallback(it)
        }
        checkedPropertyChangedCallback = null
    }

    fun toMilestoneShort() = MilestoneShort(
        milestone.uuid,
        milestone.title,
        milestone.term
    )

    inner class CheckedChangedCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            checkedChangedHandler(this@ItemMilestoneViewModel)
        }
    }

    companion object : ItemChecker.ForViewModelMerge<ItemMilestoneViewModel>() {

        val EMPTY_ON_CHECKED_CHANGED: (ItemMilestoneViewModel) -> Unit = {}

        override fun areItemsTheSame(model: ItemMilestoneViewModel, applyingModel: ItemMilestoneViewModel): Boolean =
            MilestoneViewModel.areItemsTheSame(model, applyingModel)

        /**
         * The identity check is needed because the last step releases applyingModel, and merging
         * an instance into itself would strip its own handlers and callback.
         */
        override fun merge(model: ItemMilestoneViewModel, applyingModel: ItemMilestoneViewModel) {
            if (model === applyingModel) {
                return
            }
            MilestoneViewModel.merge(model, applyingModel)
            model.state.set(applyingModel.state.get())
            model.term.set(applyingModel.term.get())
            model.personData.set(applyingModel.personData.get())
            model.personFullName.set(applyingModel.personFullName.get())
            applyingModel.release()
        }
    }
}
