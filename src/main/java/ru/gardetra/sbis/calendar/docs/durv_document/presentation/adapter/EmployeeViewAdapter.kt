/*
 * Shows employee records from EmployeeInfoDto in a RecyclerView, one inflated item layout per
 * employee. setData replaces the backing list, onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills one row with the photo, the name and the optional text fields. Each
 * optional field is hidden first and shown only when its DTO value is non-null, so a recycled row
 * never keeps text from the employee it showed before. The addApproximate flag given at
 * construction is passed to formatTotalCost for every sum.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.durv_document.databinding.DurvDocumentItemEmployeeBinding
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.formatTotalCost
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.getDatePeriodString
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto

/**
 * Адаптер для списка сотрудников для документа ДУРВ.
 *
 * @property addApproximate необходимость добавления символа приблизительно при рендере стоимости
 */
class EmployeeViewAdapter(
    private val addApproximate: Boolean
) : RecyclerView.Adapter<EmployeeViewAdapter.ItemsAdapterVH>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty, so the adapter reports
     * zero items until setData is called.
     */
    private var employeeList: ArrayList<EmployeeInfoDto> = arrayListOf()
    /**
     * Taken from the bound row's view in onBindViewHolder, so it is set only after the first bind;
     * the photo size and the sum formatting both use it.
     */
    private lateinit var context: Context

    /**
     * Устанавливаем данные для адаптера
     *
     * @param employeeList данные для показа в списке
     */
    fun setData(employeeList: ArrayList<EmployeeInfoDto>?) {
        // A null argument becomes an empty list, so getItemCount returns 0 instead of failing. No
        // notify call is made here, so the shown rows do not change until the list is refreshed.
        this.employeeList = employeeList ?: arrayListOf()
    }

    /** Класс view holder и его элементов. */
    class ItemsAdapterVH(val binding: DurvDocumentItemEmployeeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapterVH {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding = DurvDocumentItemEmployeeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemsAdapterVH(binding)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemsAdapterVH, pos: Int) {
        val dto = employeeList[pos]
        context = holder.itemView.context

        with(holder.binding) {
            // A photo URL at the S photo size in pixels is built only for a non-empty photoUuid;
            // otherwise photoUrl is null. Initials data from the full name are passed in both
            // cases.
            val personData = PersonData(
                uuid = dto.uuid,
                photoUrl = dto.photoUuid.takeIf { it.isNullOrEmpty().not() }
                    ?.let { photoId ->
                        UrlUtils.getPhotoUrlById(
                            photoId,
                            PhotoSize.S.photoImageSize!!.getDimenPx(context))
                    },
                initialsStubData = InitialsStubData.createByFullName(dto.name)
            )


            documentItemUserPhoto.setData(data = personData)

            documentItemUserName.text = dto.name

            documentItemUserPosition.visibility = View.GONE
            dto.position?.let {
                documentItemUserPosition.text = it
                documentItemUserPosition.visibility = View.VISIBLE
            }

            documentItemComment.visibility = View.GONE
            dto.comment?.let {
                // The sub-comment is appended in parentheses only when it is present: comment "A"
                // with subComment "B" shows "A (B)", and without a subComment it shows just "A".
                documentItemComment.text = it + (dto.subComment?.let { " ($it)" } ?: "")
                documentItemComment.visibility = View.VISIBLE
            }

            documentItemDate.visibility = View.GONE
            dto.period?.let { period ->
                val date = getDatePeriodString(period.left, period.right)
                documentItemDate.text = date
                documentItemDate.visibility = View.VISIBLE
            }

            documentItemUserSelfComment.visibility = View.GONE
            dto.sumDescription?.let {
                documentItemUserSelfComment.text = it
                documentItemUserSelfComment.visibility = View.VISIBLE
            }

            documentItemUserTotalSum.visibility = View.GONE
            // The sum is converted to Double before formatting, and formatTotalCost receives the
            // addApproximate flag for the approximate sign.
            dto.sum?.let {
                documentItemUserTotalSum.text =
                    formatTotalCost(context, it.toDouble(), addApproximate)
                documentItemUserTotalSum.visibility = View.VISIBLE
            }

            documentItemUserDuration.visibility = View.GONE
            dto.duration?.let {
                documentItemUserDuration.text = it
                documentItemUserDuration.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount() = employeeList.size
}
