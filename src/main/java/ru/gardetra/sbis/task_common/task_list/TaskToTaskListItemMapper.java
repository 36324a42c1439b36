package ru.gardetra.sbis.task_common.task_list;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.ranges.IntRange;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem;
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor;
import ru.gardetra.sbis.task_common.data.DocumentState;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.data.Milestone;
import ru.gardetra.sbis.task_common.data.Phase;
import ru.gardetra.sbis.task_common.data.Task;
import ru.gardetra.sbis.task_common.utils.MilestonesUtils;
import ru.gardetra.sbis.task_common.utils.PersonViewDataUtilsKt;
import ru.gardetra.sbis.task_common.utils.Utils;

/**
 * Маппер для преобразования данных бизнес-логики в
 * список задач
 */
@Deprecated
public class TaskToTaskListItemMapper {

    /**
     * Провайдер конфигурации представления элементов списка задач
     */
    @NonNull
    private final TaskListItemResourcesProvider mResourceProvider;

    @Inject
    public TaskToTaskListItemMapper(@NonNull TaskListItemResourcesProvider resourceProvider) {
        mResourceProvider = resourceProvider;
    }

    /**
     * Подсветить часть содержимого элемента струны для соответствия поисковому запросу
     *
     * @param textToHighlight  подсвечиваемый спаннебл текст
     * @param linesToHighlight данные по подсветке
     */
    private void applySearchHighlight(SpannableStringBuilder textToHighlight,
                                      List<IntRange> linesToHighlight,
                                      int lengthBeforeHighlight) {
        for (IntRange intRange : linesToHighlight) {
            // Ranges are shifted by the length of any text before the highlighted part. For
            // example, range 2..5 with offset 3 becomes 5..8, and the end is clamped to the text
            // length. Ranges starting at or beyond the text length are skipped.
            int startPosition = intRange.getStart() + lengthBeforeHighlight;
            if (startPosition >= textToHighlight.length()) {
                continue;
            }
            int endPosition = intRange.getEndInclusive() + lengthBeforeHighlight;
            if (endPosition > textToHighlight.length()) {
                endPosition = textToHighlight.length();
            }
            // A new background span is requested for every range, because one span object can mark
            // only one region of a spannable.
            textToHighlight.setSpan(mResourceProvider.createBackgroundColorSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Заполнение данных о статусе выполнения задачи в элементе струны
     *
     * @param item  элемент струны задач
     * @param state Состояние документа
     */
    private void applyState(@NonNull TaskListItem item,
                            @Nullable DocumentState state) {
        // Null and any state other than CONFIRM or DECLINE leave stateIcon untouched.
        if (state == null) {
            return;
        }
        switch (state) {
            case CONFIRM:
                item.stateIcon = mResourceProvider.confirmStateDrawable;
                break;
            case DECLINE:
                item.stateIcon = mResourceProvider.declineStateDrawable;
                break;
        }
    }

    /**
     * Получение информационной строки об участниках задачи
     *
     * @param task данные о задаче
     * @param span стиль отображения строки
     * @return строку данными об участниках задачи
     */
    @NonNull
    private SpannableStringBuilder getContractor(@NonNull Task task,
                                                 @NonNull ForegroundColorSpan span) {
        String contractors = task.getContractorString();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (isNotNullString(contractors)) {
            stringBuilder.append(contractors);
        }
        // When the contractor string is missing, the result is empty and the span covers zero
        // characters.
        stringBuilder.setSpan(span, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Получение размера отступов, в зависимости является ли задача подзадачей
     *
     * @param isSubtask является ли задача подзадачей
     * @return идентификатор размера старнного отступа
     */
    @DimenRes
    private int getHorizontalPadding(boolean isSubtask) {
        // Returns a dimension resource id, not pixels.
        return isSubtask ? mResourceProvider.subtaskHorizontalPadding : mResourceProvider.defaultHorizontalPadding;
    }

    /**
     * Проверка на просрочку задачи
     *
     * @param term дата в которую задача просрочена
     * @return флаг просрочена ли задача
     */
    private boolean getOverdue(@Nullable Date term) {
        // Null, zero or negative terms mean there is no deadline and are never overdue. Otherwise
        // the task is overdue once the term is earlier than the current time.
        return Objects.nonNull(term) && term.getTime() > 0 && term.getTime() < new Date().getTime();
    }

    /**
     * Получение цвета маркера последней фазы в цепочке для задачи
     *
     * @param phases список фаз задачи
     * @return цвет маркера выполнения задачи
     */
    @ColorInt
    private int getPhaseColor(@Nullable List<Phase> phases) {
        if (!CommonUtils.isEmpty(phases)) {
            // The phase at index 0 is treated as the last phase of the chain. Null or empty lists
            // and a null first element give a transparent marker.
            Phase lastPhase = phases.get(0);
            if (lastPhase != null) {
                return mResourceProvider.phaseColorCache.get(lastPhase.getColor().getColorValue());
            }
        }
        return Color.TRANSPARENT;
    }

    /**
     * Создание отображаемых данных о последней фазе задачи
     *
     * @param task данные о задаче
     * @return данные для отображения в струне задач описания последней фазы
     */
    @NonNull
    private String getPhaseText(@NonNull Task task) {
        String phaseTitle = getPhaseTitle(task.getPhaseData());
        // A missing phase title gives an empty string rather than null.
        return Objects.isNull(phaseTitle) ? "" : Utils.prepareTextForLolipopDevices(phaseTitle);
    }

    /**
     * Получение заголовка последней фазы для задачи
     *
     * @param phases список фаз задачи
     * @return строка заголовка или null, если его нет или список пуст
     */
    @Nullable
    private String getPhaseTitle(@Nullable List<Phase> phases) {
        if (!CommonUtils.isEmpty(phases)) {
            // This uses the same index 0 rule as getPhaseColor, so the marker color and the title
            // describe the same phase.
            Phase lastPhase = phases.get(0);
            if (lastPhase != null) {
                return lastPhase.getTitle();
            }
        }
        return null;
    }

    /**
     * Получение аватарок участников задачи
     *
     * @param faces данные об участниках задачи
     * @return данные об аватарках участников задачи для отображения в струне
     */

    @NonNull
    private List<PhotoData> getPhotos(@NonNull List<Face> faces,
                                      @Px int avatarSize) {
        List<PhotoData> avatars = new LinkedList<>();
        int photosCount = faces.size();
        final int maxPhoto = 4; //максимальное число аватаров на струне
        // At most four avatars are kept, in list order. Six faces give four photos, and two faces
        // give two.
        for (int i = 0; i < maxPhoto && i < photosCount; i++) {
            PhotoData photo = PersonViewDataUtilsKt.toPhotoData(faces.get(i), avatarSize);
            avatars.add(photo);
        }
        return avatars;
    }

    /**
     * Получение цвета дедлайна задачи
     *
     * @param task данные о задаче
     * @return цвет строки
     */
    private int getTermColor(@NonNull Task task) {
        boolean isOverdue = getOverdue(task.getTerm());
        return isOverdue ? mResourceProvider.overdueTermColor : mResourceProvider.normalTermColor;
    }

    /**
     * Создание отображаемых данных о событии или действии по задаче
     *
     * @param task    данные о задаче
     * @param span    способо стилизации отображаемого текста
     * @param handler преобразователь разметки данных
     * @return данные о событии или действии по задаче
     */
    @NonNull
    private SpannableStringBuilder getText(@NonNull Task task,
                                           @NonNull ForegroundColorSpan span,
                                           @NonNull TextConverter handler) {
        String description = "";
        // Search ranges for the description are offsets into the plain description, so the markup
        // is converted only when there is nothing to highlight there.
        if (task.getSearchOccurrences().getForDescription().size() == 0) {
            description = handler.convert(task.getTaskDescriptionJson()).toString();
        } else {
            description = task.getTaskDescription();
        }
        String money = task.getMoney();
        String reglament = Objects.isNull(task.getReglInfo()) ? null : task.getReglInfo().getTitle();
        String contractor = task.getContractorString();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The text is laid out as "reglament: = money\r\ndescription". For example, reglament
        // "Order", money "100" and description "Pay" give "Order: = 100\r\nPay", and the reglament
        // span covers 0..7.
        if (isNotNullString(reglament)) {//если регламент пустой, вывести только описание
            builder.append(trimLastLineBreaks(reglament));
            applySearchHighlight(builder, task.getSearchOccurrences().getForReglamentName(), 0);
        }
        // The separator is added when a reglament was appended and money, contractor or
        // description is present. The contractor text itself is not appended here.
        if (isNotNullString(reglament)
                && (isNotNullString(money) || isNotNullString(contractor) || !description.isEmpty())) {
            builder.append(": ");
        }
        // Everything before this offset, including ": ", gets the reglament span; everything from
        // here on gets the span passed in.
        int descriptionInverseOffset = builder.length();

        if (isNotNullString(money)) {
            builder.append("= ");
            builder.append(money);
        }
        if (!description.isEmpty()) {
            if (isNotNullString(money)) {
                builder.append("\r\n");
            }
            SpannableStringBuilder descriptionToShow = new SpannableStringBuilder(trimLastLineBreaks(description));
            applySearchHighlight(descriptionToShow, task.getSearchOccurrences().getForDescription(), 0);
            builder.append(descriptionToShow);
        }

        builder.setSpan(mResourceProvider.reglamentSpan, 0, descriptionInverseOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span, descriptionInverseOffset, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Создание списка информации об участниках задачи
     *
     * @param item  данные списка для отображения задачи
     * @param faces данные об участниках задачи
     */
    private void initPersonInfo(@NonNull TaskListItem item, @NonNull List<Face> faces, @NonNull List<IntRange> linesToHighlight) {
        List<PhotoData> avatars = getPhotos(faces, mResourceProvider.personPhotoSize);
        item.getPersons().set(avatars);
        SpannableStringBuilder headerTextSpan = new SpannableStringBuilder(Utils.getExecutorsNamesWithNumberCounter(faces));
        applySearchHighlight(headerTextSpan, linesToHighlight, 0);
        item.headerFace.set(headerTextSpan);
    }

    /**
     * Проверка строки применимости
     *
     * @param aString строка для проверки
     * @return флаг можно ли использовать строку
     */
    private boolean isNotNullString(@Nullable String aString) {
        // The literal text "null", in any letter case, counts as missing, the same as null or "".
        return !TextUtils.isEmpty(aString) && !aString.equalsIgnoreCase("null");
    }

    /**
     * Установка цвета отображаемого комменатрия в элементе задачи
     *
     * @param item  данные списка задач
     * @param color цвет коментария
     */
    private void setCommentColor(TaskListItem item, DocumentPhaseColor color) {
        // Only RED gets the red color; every other value, including null, gets the default.
        if (color == DocumentPhaseColor.RED) {
            item.commentTextColor.set(mResourceProvider.redCommentColor);
        } else {
            item.commentTextColor.set(mResourceProvider.defaultCommentColor);
        }
    }

    /**
     * Убрать со строки завершающие ее переносы строк
     *
     * @param origin исходная строка
     * @return строку без переносов строки в конце
     */
    @NonNull
    private String trimLastLineBreaks(@Nullable String origin) {
        if (!TextUtils.isEmpty(origin)) {
            // Only trailing CR and LF runs are removed. For example, "abc\r\n\n" becomes "abc" and
            // inner breaks stay; null or empty input gives "".
            return origin.replaceAll("[\r\n]+$", "");
        } else {
            return "";
        }
    }

    /**
     * Создание элемента выполнения для скольжения
     */
    @NonNull
    public SwipeMenuItem createMenuItemExecute(@NonNull Runnable onExecuteClickAction) {
        return new IconWithLabelItem(
                new SwipeIcon(SbisMobileIcon.Icon.smi_SwipeRefresh),
                mResourceProvider.swipeMenuExecuteLabel,
                SwipeItemStyle.GREY,
                () -> {
                    // The Kotlin callback type needs a return value from Java, and null satisfies
                    // its Unit result.
                    onExecuteClickAction.run();
                    return null;
                }
        );
    }

    /**
     * Создание элемента отметки о прочтении для скольжения
     */
    @NonNull
    public SwipeMenuItem createMenuItemRead(@NonNull Runnable onReadClickAction) {
        return new IconWithLabelItem(
                new SwipeIcon(SbisMobileIcon.Icon.smi_SwipeRead),
                mResourceProvider.swipeMenuMarkReadLabel,
                SwipeItemStyle.BLUE,
                () -> {
                    onReadClickAction.run();
                    return null;
                }
        );
    }

    /**
     * Создание элемента отметки о не прочтении для скольжения
     */
    @NonNull
    public SwipeMenuItem createMenuItemUnread(@NonNull Runnable onUnreadClickAction) {
        return new IconWithLabelItem(
                new SwipeIcon(SbisMobileIcon.Icon.smi_SwipeUnRead),
                mResourceProvider.swipeMenuMarkUnreadLabel,
                SwipeItemStyle.BLUE,
                () -> {
                    onUnreadClickAction.run();
                    return null;
                }
        );
    }

    /**
     * Обработка данных о задаче для отображения в струне
     *
     * @param task        данные о задаче
     * @param handler     преобразователь разметки данных
     * @param isNew       является ли событие по задаче новым
     * @param isSubtask   является ли задача подзадачей
     * @param headerFace учатсник, выступающий автором кондентанта
     * @return подготовленные данные для отображения в струне
     */
    @NonNull
    public TaskListItem prepareTask(@NonNull Task task,
                                    @NonNull TextConverter handler,
                                    boolean isNew,
                                    boolean isSubtask,
                                    Face headerFace) {
        TaskIdentifiers identifiers = new TaskIdentifiers();
        identifiers.docId = task.getDocId();
        identifiers.uuid = task.getUuid();
        identifiers.cloudId = task.getCloudDocId();
        identifiers.eventId = task.getEventId();
        final TaskListItem item = new TaskListItem(identifiers);

        item.originId = task.getOriginId();
        item.order = task.getOrder();
        item.isImportant.set(task.isImportant());

        // An explicit header face replaces the task's own list for avatars and the header line.
        // Highlight ranges still come from the task's search occurrences.
        List<Face> faces = headerFace != null ? Collections.singletonList(headerFace) : task.getHeaderFace();
        initPersonInfo(item, faces, task.getSearchOccurrences().getForHeaderFace());

        item.date = task.getDateTime();
        item.formattedDate.set(task.getFormattedDatetime());
        // Read and unread texts are built separately, so each builder holds its own span
        // instances.
        item.textRead = getText(task, mResourceProvider.textSpan, handler);
        item.textUnread = getText(task, mResourceProvider.unreadTextSpan, handler);
        item.contractorRead = getContractor(task, mResourceProvider.textSpan);
        item.contractorUnread = getContractor(task, mResourceProvider.unreadTextSpan);
        // When new events are not shown, the item is marked read regardless of the task's own
        // flag.
        item.isRead.set(!isNew || task.isRead()); //если отображение новых не активно, сразу ставить на по просмотр
        item.isContractorVisible.set(isNotNullString(task.getContractorString()));
        applyState(item, task.getState());

        item.phaseColor.set(getPhaseColor(task.getPhaseData()));
        List<Milestone> milestone = task.getMilestone();
        // A null or empty milestone list sets an empty string, so the field always gets a value.
        if (milestone != null && !milestone.isEmpty()) {
            item.milestone.set(MilestonesUtils.getTitlesAsCsvWithCount(milestone));
        } else {
            item.milestone.set("");
        }
        item.phase.set(getPhaseText(task));
        item.formattedTerm.set(task.getFormattedTerm());
        item.term = task.getTerm();
        item.termColor.set(getTermColor(task));
        // Line breaks in the comment are replaced by spaces.
        item.comment.set(Utils.replaceLineBreaksWithSpaces(task.getComment()));
        setCommentColor(item, task.getCommentColor());
        item.attachmentsList.set(TaskAttachmentMapper.toViewModelList(task.getAttachments().getList(), mResourceProvider.attachmentPreviewSize));
        item.itemHorizontalPadding.set(getHorizontalPadding(isSubtask));
        item.openAs = task.getOpenAs();
        item.isEditable = task.isEditable();
        item.isReadOrUnreadActionAvailable = task.isReadUnreadActionAvailable();
        // The stored header face list always comes from the task, even when a header face was
        // passed in.
        item.setHeaderFaceList(task.getHeaderFace());
        item.setHeaderFaceForTaskCard(task.getHeaderFaceForTaskCard());
        item.isShowBell.set(task.isShowBell());

        item.docType = task.getDocType();
        item.regulationTitle = Objects.isNull(task.getReglInfo()) ? null : task.getReglInfo().getTitle();
        item.printingForm = task.getPrintForm();
        return item;
    }

    /**
     * Обработка данных о задаче для отображения в струне
     *
     * @param task      данные о задаче
     * @param handler   преобразователь разметки данных
     * @param isNew     является ли событие по задаче новым
     * @param isSubtask является ли задача подзадачей
     * @return подготовленные данные для отображения в струне
     */
    @NonNull
    public TaskListItem prepareTask(@NonNull Task task,
                                    @NonNull TextConverter handler,
                                    boolean isNew,
                                    boolean isSubtask) {
        // Without an explicit header face, the task's own header faces are used.
        return prepareTask(task, handler, isNew, isSubtask, null);
    }
}
