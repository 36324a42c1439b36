package ru.gardetra.sbis.employee.employees_registry.data.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale

import org.apache.commons.lang3.StringUtils

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePathModel
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeePath
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер для преобразования данных о сотрудниках, полученных от контроллеров, в [BaseItem]
 *
 * @constructor
 * @property context контекст
 * @property baseItemMapper маппер для создания [BaseItem] итемов
 */
internal class EmployeeMapper(
    private val context: Context,
    private val baseItemMapper: BaseItemMapper
) : BaseModelMapper<EmployeeSearchResultItem, BaseItem<*>>(context) {

    companion object {

        /**
         * Предельное число символов контакта: контакты не длиннее него не отображаются
         */
        private const val MAX_ADDITIONAL_PHONE_NUMBER_LENGTH = 4

        /**
         * Предоставляет "фейковую", пустую корневую папку
         */
        fun provideFakeRootFolder(): EmployeeFolderModel {
            // Both its own and its parent id are NIL_UUID, with an empty name, zero employees and
            // no highlight, subtitle or dismissal date.
            return EmployeeFolderModel(
                UUIDUtils.NIL_UUID,
                UUIDUtils.NIL_UUID,
                "",
                null,
                0,
                null,
                null,
                null
            )
        }

        /**
         * Пустая модель сотрудника
         */
        fun provideStubEmployeeItem(): BaseItem<Any> {
            val employeeUuid = UUIDUtils.NIL_UUID
            // Both employee and profile ids are NIL_UUID, and the name is the literal "stub" with
            // no contacts.
            return BaseItem(
                R.id.employee_registry_item_id,
                data = EmployeeModel(
                    employeeUuid,
                    employeeUuid,
                    PersonData(),
                    SpannableString("stub"),
                    null,
                    ArrayList()
                )
            )
        }
    }

    /**
     * Цвет выделения поискового совпадения
     */
    @ColorInt
    private val highlightColor: Int =
        ContextCompat.getColor(context, DesignR.color.text_search_highlight_color)

    /**
     * Цвет имени начальника
     */
    @ColorInt
    private val employeeChiefNameColor: Int =
        ContextCompat.getColor(context, DesignR.color.text_color_accent_1)

    /**
     * Цвет имени сотрудника
     */
    @ColorInt
    private val employeeNameColor: Int =
        ContextCompat.getColor(context, DesignR.color.text_color_accent_1)

    /**
     * Цвет имени сотрудника на Испытательном сроке
     */
    @ColorInt
    private val employeeProbationNameColor: Int =
        ContextCompat.getColor(context, R.color.employees_registry_probation_name_color)

    /**
     * Цвет имени сотрудника, уволенного из организации, в п/с
     */
    @ColorInt
    private val dismissalNameColor =
        ContextCompat.getColor(context, R.color.employees_registry_dismissal_name_color)

    /**
     * Формат для даты увольнения в папках п/с
     */
    private val dismissalDateFormat: SimpleDateFormat =
        SimpleDateFormat(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template, Locale.getDefault())

    /**
     * Строка об увольнении для папок п/с
     */
    private val dismissalString: String =
        context.getString(R.string.employees_registry_item_employees_folder_dismissal)

    /**
     * Отфильтровать и свернуть в список строк список контактов
     *
     * @param contacts список контактов
     * @param types типы контактов, которые необходимо оставить
     *
     * @return список строк
     */
    private fun filterContacts(contacts: List<ProfileContact>, vararg types: ProfileContactType): ArrayList<String> =
        contacts
            .filter { types.contains(it.type) }
            .filter { it.info.length > MAX_ADDITIONAL_PHONE_NUMBER_LENGTH }
            .map { it.info.toString() }
            .toCollection(ArrayList())

    /**
     * Подсветить найденное совпадение в имени сотрудника
     *
     * @param name имя сотрудника
     * @param highlightIndexes список отметок, хранящий индексы начальных и конечных значений для совпадений в имени
     *
     * @return изначальная строка, с добавленными спанами выделения
     */
    private fun highlightNameText(name: String, highlightIndexes: ArrayList<Int>?): Spannable {
        // Highlight indexes come in pairs [start, end] with end inclusive, so 1 is added to get
        // the span's exclusive end. For example, [0, 2, 5, 6] highlights characters 0–2 and 5–6.
        // The list must have an even size, because each start reads the element after it.
        val resultHighlightedText = SpannableString(name)

        // With null or empty indexes the plain name comes back without any background spans.
        if (!highlightIndexes.isNullOrEmpty()) {
            for (i in 0 until highlightIndexes.size step 2) {
                resultHighlightedText.setSpan(
                    BackgroundColorSpan(highlightColor),
                    highlightIndexes[i],
                    highlightIndexes[i + 1] + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return resultHighlightedText
    }

    /**
     * Замаппить строку списка, исходя из её типа
     *
     * @param item исходный элемент списка, полученный от контроллера
     *
     * @return замапленная строка списка
     */
    private fun mapByType(item: EmployeeSearchResultItem): BaseItem<Any> =
        when {
            item.employee != null ->
                baseItemMapper.toBaseItem(
                    R.id.employee_registry_item_id,
                    mapEmployee(item.employee!!)
                )
            item.folder != null ->
                baseItemMapper.toBaseItem(
                    R.id.employee_registry_department_item_id,
                    mapEmployeeFolder(item.folder!!)
                )
            else -> {
                // If both employee and folder are null, folderPath must be set, or the !! throws
                // NullPointerException. Employee is checked first, then folder, so when several
                // are set the first non-null one wins.
                baseItemMapper.toBaseItem(
                    R.id.employee_registry_path_item_id,
                    mapEmployeePath(item.folderPath!!)
                )
            }
        }

    /**
     * Маппер из объекта контроллера [EmployeeItem] в [EmployeeModel]
     */
    private fun mapEmployee(item: EmployeeItem) =
        EmployeeModel(
            item.uuid,
            item.profileUuid,
            PersonData(item.profileUuid, item.photoUrl, item.initialsStubData),
            setupEmployeeName(item),
            item.position,
            filterContacts(
                item.profileContacts,
                ProfileContactType.MOBILE_PHONE,
                ProfileContactType.HOME_PHONE,
                ProfileContactType.WORK_PHONE
            ),
            !item.searchStringIsEmpty,
            !item.searchStringIsEmpty
        )

    /**
     * Маппер из объекта контроллера [EmployeeFolderItem] в [EmployeeFolderModel]
     */
    private fun mapEmployeeFolder(item: EmployeeFolderItem): EmployeeFolderModel {
        // An empty chief name counts as absent when building the subtitle.
        val chiefName = if (StringUtils.isNotEmpty(item.chiefName)) item.chiefName else null
        val employeesCount = if (item.employeesCount > 0) "(${item.employeesCount})" else null
        // For example, chief "Head" with 5 employees gives "Head (5)". Chief "Head" with 0
        // employees gives "Head". No chief with 5 gives "(5)". No chief with 0 gives "".
        val stubSubtitleString = if (chiefName == null && employeesCount == null) {
            ""
        } else if (chiefName == null) {
            employeesCount
        } else if (employeesCount == null) {
            chiefName
        } else {
            "$chiefName $employeesCount"
        }

        // The raw item.chiefName is passed here, not the normalized one, so an empty name stays
        // empty rather than null.
        return EmployeeFolderModel(
            item.uuid,
            item.parentUuid,
            setupDepartmentName(item),
            item.chiefName,
            item.employeesCount,
            item.highlight,
            stubSubtitleString,
            item.dismissalDate
        )
    }

    /**
     * Кастомный маппер для [EmployeeFolderModel]
     *
     * @param list список папок
     *
     * @return список преобразованных папок
     */
    private fun mapEmployeeFolderList(list: List<EmployeeFolderItem>): List<EmployeeFolderModel> =
        list.map {
            mapEmployeeFolder(it)
        }

    /**
     * Маппер из объекта контроллера [EmployeePath] в [EmployeePathModel]
     */
    private fun mapEmployeePath(path: EmployeePath): EmployeePathModel {
        // Each folder of the path is mapped the same way as a standalone folder row, including the
        // dismissal suffix and subtitle.
        val employeeFolderModels = mapEmployeeFolderList(path.folders)

        // данные для расчёта отступа и подсветки
        val pathTree: ArrayList<String> = ArrayList(employeeFolderModels.size)
        val pathHighlights: ArrayList<ArrayList<Int>> = ArrayList(employeeFolderModels.size)

        // соберём данные для рисования span'a
        employeeFolderModels.forEach {
            pathTree.add(it.name)

            // Folders without a highlight add nothing here, so pathHighlights can be shorter than
            // pathTree.
            val nullableHighlights = it.highlight
            if (nullableHighlights != null) {
                pathHighlights.add(nullableHighlights)
            }
        }

        // The string is a single space so the span has one character to attach to. BreadCrumbsSpan
        // draws the whole path from pathTree and pathHighlights.
        val breadCrumbs = SpannableString(" ").apply {
            setSpan(
                BreadCrumbsSpan(context, pathTree, pathHighlights),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // path.folders must not be empty, because last() throws NoSuchElementException on an empty
        // list. The last folder stands for the whole path row.
        return EmployeePathModel(
            path.uuid,
            employeeFolderModels.last(),
            breadCrumbs
        )
    }

    /**
     * Настроить имя подразделения
     *
     * @param item папка
     *
     * @return имя подразделения
     */
    private fun setupDepartmentName(item: EmployeeFolderItem): String {
        var resultName: String
        val dismissalDate = item.dismissalDate

        // For a dismissed folder the name becomes "<name> (<dismissalString> <date>)", with the
        // date formatted by dismissalDateFormat. Otherwise the name is used unchanged.
        resultName =
            if (dismissalDate != null) {
                val nameStringBuilder = StringBuilder(item.name)
                nameStringBuilder
                    .append(" ($dismissalString ${dismissalDateFormat.format(dismissalDate)})")

                nameStringBuilder.toString()
            } else {
                item.name
            }

        return resultName
    }

    /**
     * Установить имя сотрудника с его спаном оформления (должность или испытательный срок)
     * Замечание: предполагается, что только руководитель/сотрудник на и.с не может быть уволен
     *
     * @param item сотрудник
     */
    private fun setupEmployeeName(item: EmployeeItem): Spannable {
        // выставить имя и спан в зависимости от должности
        val resultName = item.name

        // установка необходимых спанов, затем выделяем буквы, совпавшие с поисковой строкой
        val resultNameStringBuilder = highlightNameText(resultName, item.highlight)

        // определение стиля имени
        when {
            // Only the first matching branch applies its style: chief, then probation, then
            // dismissal, then the default color. A chief gets bold text and a color even when
            // probation or dismissal is also set.
            item.isChief -> {
                resultNameStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    resultName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                resultNameStringBuilder.setSpan(
                    ForegroundColorSpan(employeeChiefNameColor),
                    0,
                    resultName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The style spans cover the whole name. They are added after the search highlight
            // spans, which stay in place.
            item.probation -> resultNameStringBuilder.setSpan(
                ForegroundColorSpan(employeeProbationNameColor),
                0,
                resultName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            item.dismissal -> {
                resultNameStringBuilder.setSpan(
                    ForegroundColorSpan(dismissalNameColor),
                    0,
                    resultName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
                resultNameStringBuilder.setSpan(
                    ForegroundColorSpan(employeeNameColor),
                    0,
                    resultName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return resultNameStringBuilder
    }

    /**
     * Кастомный маппер для [EmployeeSearchResultItem]
     *
     * @param list список найденных элементов
     *
     * @return список преобразованных строк
     */
    fun applyToList(list: List<EmployeeSearchResultItem>): List<BaseItem<Any>> =
        list.map {
            // Order and size of the result match the input list.
            apply(it)
        }

    /**
     * The item's type decides the row type: employee, department folder or folder path.
     */
    override fun apply(item: EmployeeSearchResultItem): BaseItem<Any> = mapByType(item)
}
