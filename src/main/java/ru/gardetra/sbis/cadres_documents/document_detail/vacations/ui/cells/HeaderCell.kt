/*
 * Describes the header cell of a vacation application and keeps its text, photo and visibility
 * flags in ObservableField holders that the layout binds to. When the list updates, areTheSame
 * matches cells by their Config, hasTheSameContent compares the held values, and mergeFrom copies
 * new values into the existing holders. After each bind, afterBindToViewHolder calls configure,
 * which re-anchors the position view inside the ConstraintLayout root depending on whether the
 * organization and user info are shown. Config carries the paddings and click handlers and wraps
 * the position handler as a reusable View.OnClickListener.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Заголовок заявления с информацией о сотруднике, его организации и документе.
 *
 * @property organization Организация.
 * @property docNumber Номер документа.
 * @property docDate Дата документа.
 * @property fullName Полное ФИО.
 * @property department Подразделение.
 * @property position Должность на работе.
 * @property photoData Данные для загрузки аватарки.
 * @property needShowUserInfo Отображается информация о пользователе.
 * @property needShowOrganization Отображается организация.
 * @property needShowDepartment Отображается подразделение.
 * @property needShowPosition Отображается должность на работе.
 * @property config Конфигурация ячейки.
 */
internal data class HeaderCell constructor(
    val organization: ObservableField<String>,
    val docNumber: ObservableField<String>,
    val docDate: ObservableField<String>,
    val fullName: ObservableField<String>,
    val department: ObservableField<String>,
    val position: ObservableField<String>,
    val photoData: ObservableField<PhotoData> = ObservableField(),
    val needShowUserInfo: ObservableField<Boolean>,
    val needShowOrganization: ObservableField<Boolean>,
    val needShowDepartment: ObservableField<Boolean>,
    val needShowPosition: ObservableField<Boolean>,
    val config: Config
) : BaseCell(R.layout.cadres_documents_vacations_cell_header), ComparableItem<HeaderCell>, MergeableItem<HeaderCell>,
    ViewHolderCallback {
    /**
     * Starts with the gray text attribute; mergeFrom does not copy it and hasTheSameContent does
     * not compare it.
     */
    val positionColor = ObservableField<SbisColor>(SbisColor.Attr(CellConfig.TEXT_COLOR_GRAY))

    /**
     * Changes only the position view's constraints. Its other views keep the anchors that the
     * clone copied from the current layout.
     */
    private fun configure(root: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(root)
        // сбрасываем констрейнты у должности
        set.clear(R.id.position, TOP)
        set.clear(R.id.position, START)
        set.clear(R.id.position, END)

        val innerOffset = Offset.ST.getDimenPx(root.context)
        // Only an explicit false in both flags picks the first branch. A null or true in either
        // flag goes to the else branch, so, for example, organization false with user info null
        // still anchors to the department and photo.
        if (needShowOrganization.get() == false && needShowUserInfo.get() == false) {
            val barrierOffset = Offset.M.getDimenPx(root.context)
            // меняем вьюху у которой констрейнтим: привязываем к началу карточки при отсутствии аватарки и огранизации
            set.connect(R.id.position, TOP, PARENT_ID, TOP)
            set.connect(R.id.position, START, PARENT_ID, START, innerOffset)
            // Ends at the barrier_number start with an M offset, so the position text stays clear
            // of the document number column.
            set.connect(R.id.position, END, R.id.barrier_number, START, barrierOffset)
        } else {
            // привязываем к подразделению и аватарке
            set.connect(R.id.position, TOP, R.id.department, BOTTOM)
            set.connect(R.id.position, START, R.id.user_photo, END, innerOffset)
            // With a zero margin the end goes to the parent's edge, because in this branch the
            // photo and department occupy the start side.
            set.connect(R.id.position, END, PARENT_ID, END, 0)
        }
        // Writes the edited constraints back to the root so that they take effect on the next
        // layout pass.
        set.applyTo(root)
    }

    /**
     * Sets values into the existing holders rather than replacing them, so views bound to these
     * fields update through their observers. config and positionColor are left untouched.
     */
    override fun mergeFrom(otherItem: HeaderCell) {
        if (this === otherItem) return

        organization.set(otherItem.organization.get())
        docNumber.set(otherItem.docNumber.get())
        docDate.set(otherItem.docDate.get())
        fullName.set(otherItem.fullName.get())
        department.set(otherItem.department.get())
        position.set(otherItem.position.get())
        photoData.set(otherItem.photoData.get())
        needShowUserInfo.set(otherItem.needShowUserInfo.get())
        needShowOrganization.set(otherItem.needShowOrganization.get())
        needShowDepartment.set(otherItem.needShowDepartment.get())
        needShowPosition.set(otherItem.needShowPosition.get())
    }

    /**
     * Config is a data class, so this compares paddings and both listener objects. Only cells with
     * equal configs count as the same item.
     */
    override fun areTheSame(otherItem: HeaderCell): Boolean {
        return this === otherItem ||
                config == otherItem.config
    }

    /**
     * Compares the held values with !=, not the ObservableField holders. It checks the same eleven
     * fields that mergeFrom copies and stops at the first difference.
     */
    override fun hasTheSameContent(otherItem: HeaderCell): Boolean {
        if (this === otherItem) return true

        if (organization.get() != otherItem.organization.get()) return false
        if (docNumber.get() != otherItem.docNumber.get()) return false
        if (docDate.get() != otherItem.docDate.get()) return false
        if (fullName.get() != otherItem.fullName.get()) return false
        if (department.get() != otherItem.department.get()) return false
        if (position.get() != otherItem.position.get()) return false
        if (photoData.get() != otherItem.photoData.get()) return false
        if (needShowUserInfo.get() != otherItem.needShowUserInfo.get()) return false
        if (needShowOrganization.get() != otherItem.needShowOrganization.get()) return false
        if (needShowDepartment.get() != otherItem.needShowDepartment.get()) return false
        if (needShowPosition.get() != otherItem.needShowPosition.get()) return false

        return true
    }

    /**
     * This is the only caller of configure. A flag change made through mergeFrom moves the
     * position view only when the cell is bound again. The !! throws if the layout has no
     * header_cell_root.
     */
    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        super.afterBindToViewHolder(data, viewHolder)
        val root = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.header_cell_root)!!
        configure(root)
    }

    override fun afterCreateViewHolder(viewGroup: ViewGroup, view: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(viewGroup, view, viewHolder)
    }

    /**
     * Конфигурация ячейки заголовка.
     *
     * @property paddings Паддинги ячейки.
     * @property photoClickListener Обработчик нажатия на аватар пользователя.
     * @property onPositionClick Обрабатчик нажатия на должность.
     *
     * @property positionClickListener Обработчик нажатия на должеость. Делает вызов [onPositionClick] с view, по которой произошел клик.
     */
    data class Config(
        val paddings: Padding,
        val photoClickListener: (UUID) -> Unit,
        private val onPositionClick: (View) -> Unit
    ) {

        /**
         * Created once per Config, so every bind reuses the same listener instance, and the
         * handler receives the clicked view.
         */
        val positionClickListener: View.OnClickListener = View.OnClickListener { onPositionClick(it) }
    }
}
