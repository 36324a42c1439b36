package ru.gardetra.sbis.document.timeline

import android.content.Context
import android.text.style.TypefaceSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.task_common.R as TaskCommonR

@Deprecated("Переход на CRUD-овый модуль задач")
internal class TaskCardResourcesProvider @Inject
/**
 * Only the application context is stored, so this provider cannot keep an Activity alive. The
 * typeface span below reads the passed context once, at construction.
 */
constructor(
        context: Context,
        val resourceProvider: ResourceProvider) {
    /**
     * Контекст приложения.
     */
    private val mContext: Context = context.applicationContext

    /**
     * Формат даты в таймлайне.
     */
    val beginDateFormat = resourceProvider.getString(R.string.document_timeline_begin_date_label)

    /**
     * Формат даты в деталях этапа.
     */
    val phaseDetailDateFormat = resourceProvider.getString(R.string.document_timeline_phase_detail_date_format)

    /**
     * Формат строки количества скрытых записей.
     */
    val hiddenPassageCountFormat = resourceProvider.getString(R.string.document_timeline_hidden_pass_count)
    // Each unit label is wrapped as " %s. ", so a label X becomes " X. ". A number can then be
    // joined to it directly, with no extra spacing or dot.
    val monthLabel = String.format(" %s. ", resourceProvider.getString(R.string.document_task_spent_month))
    val weekLabel = String.format(" %s. ", resourceProvider.getString(R.string.document_task_spent_week))
    val dayLabel = String.format(" %s. ", resourceProvider.getString(R.string.document_task_spent_short_day))
    val hourLabel = String.format(" %s. ", resourceProvider.getString(R.string.document_task_spent_hour))
    val minLabel = String.format(" %s. ", resourceProvider.getString(R.string.document_task_spent_long_minute))
    val timelineHeaderString = resourceProvider.getString(R.string.document_timeline_header)
    val taskTermLabelString = resourceProvider.getString(TaskCommonR.string.task_common_term_label)
    val reassignedCheckString = resourceProvider.getString(R.string.document_timeline_reassigned)
    val reassignedIconFormat = resourceProvider.getString(R.string.document_timeline_arrow_icon_number)
    /**
     * Строка "Я - отправитель".
     */
    val iAmSenderString = resourceProvider.getString(R.string.document_timeline_message_I_sender)
    val receiptString = resourceProvider.getString(R.string.document_document_receipt)
    val requestString = resourceProvider.getString(R.string.document_document_request)

    /**
     * TypefaceSpan для иконок шрифта СБИС, используемых в сообщениях.
     */
    val sbisTypefaceSpan: TypefaceSpan = CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context))

    /**
     * Размер фото исполнителя.
     */
    @Px
    var executorPhotoSize = resourceProvider.getDimensionPixelSize(ProfileR.dimen.design_profile_sbis_person_view_photo_very_large_size)

    /**
     * Размер фото автора.
     */
    @Px
    var authorPhotoSize = resourceProvider.getDimensionPixelSize(ProfileR.dimen.design_profile_sbis_person_view_photo_small_size)

    /**
     * Размер фото отправителя.
     */
    @Px
    var senderPhotoSize = resourceProvider.getDimensionPixelSize(ProfileR.dimen.design_profile_sbis_person_view_photo_medium_size)

    /**
     * Цвет иконки подписи.
     */
    @ColorRes
    val colorSignIconRes = DesignR.color.text_color_accent_3

    /**
     * Цвет апельсиновой полосы в фазе.
     */
    @ColorRes
    val colorOrangeRes = DesignR.color.color_accent_4

    /**
     * Основной цвет текста.
     */
    @ColorRes
    val colorTextAccent1Res = DesignR.color.text_color_accent_1

    /**
     * Цвет светло серой полосы в фазе.
     */
    @ColorRes
    val colorLightGreyRes = TaskCommonR.color.task_common_doc_phase_color_light_grey

    /**
     * Цвет текста для синих сообщений в таймлайне.
     */
    @ColorInt
    val timelineHeaderColor = resourceProvider.getColor(DesignR.color.palette_color_blue2)

    /**
     * Основной цвет текста.
     */
    @ColorInt
    val colorTextAccent = resourceProvider.getColor(colorTextAccent1Res)

    /**
     * Апельсиновый цвет.
     */
    @ColorInt
    val colorOrange = resourceProvider.getColor(colorOrangeRes)

    /**
     * Цвет разделителя в фазах.
     */
    @ColorInt
    val separatorColor = resourceProvider.getColor(DesignR.color.palette_color_black5)

    /**
     * Резмер разделителя.
     */
    @DimenRes
    val separatorDelimiterHeight = DesignR.dimen.common_separator_size

    /**
     * Размер текста разделителя.
     */
    @DimenRes
    val separatorViewTextSize = DesignR.dimen.header_view_text_size

    /**
     * Размер иконок состояний элементов таймлайна.
     */
    @DimenRes
    val timelineStateIconSize = R.dimen.document_timeline_icon_phase_size

    /**
     * Создание цвета по id.
     *
     * @param resId Ресурс цвета.
     * @return Созданный цвет.
     */
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int {
        return resourceProvider.getColor(resId)
    }

    /**
     * Получить строку с количеством подзадач.
     *
     * @param taskCount количество подзадач.
     * @return Склоненная строка.
     */
    fun getSubtaskQuantityString(taskCount: Int): String {
        // taskCount is passed twice: once to choose the plural form, and once as the format
        // argument that fills the string.
        return resourceProvider.getQuantityString(R.plurals.document_subtasks, taskCount, taskCount)
    }

    /**
     * Метод, возвращающий цвет текста системного сообщение в зависимости от типа сообщения.
     *
     * @return Цвет текста сообщения.
     */
    fun getSystemMessageTextColor(typeOfMessage: Int): Int {
        @ColorRes val color: Int
        // Message types 1 to 3 share accent 3, 4 uses the link colour, and 5 and 6 use gray. Any
        // other code, including 0 or a negative value, falls back to black 1.
        color = when (typeOfMessage) {
            2,
            1,
            3 -> DesignR.color.text_color_accent_3
            4 -> DesignR.color.text_color_link_2
            5,
            6 -> DesignR.color.palette_color_gray4
            else -> DesignR.color.text_color_black_1
        }
        // This returns a resolved colour value, not the resource id held in color.
        return getColor(color)
    }

    /**
     * Проинициализировать заданную иконку для состояния задачи.
     *
     * @param icon     Код иконки.
     * @param colorRes Ссылка на ресурс цвета.
     * @param sizeRes  Ссылка на ресурс размера. В случае отсутствия переданная иконка получит
     * значение из [R.dimen.document_details_state_icon_size].
     * @return Иконка для состояния задачи.
     */
    fun initIconStateDrawable(icon: IIcon, @ColorRes colorRes: Int, @DimenRes sizeRes: Int = R.dimen.document_details_state_icon_size): IconicsDrawable {
        // The drawable is built from the application context, so it holds no Activity reference.
        // Size and colour are resolved from resource ids on the drawable itself.
        val stateIcon = IconicsDrawable(mContext, icon)
        stateIcon.sizeRes(sizeRes)
        stateIcon.colorRes(colorRes)
        return stateIcon
    }
}
