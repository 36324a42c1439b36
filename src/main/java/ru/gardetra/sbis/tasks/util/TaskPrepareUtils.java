/*
 * Turns domain objects into values ready for display, using static methods that hold no state.
 * diskDocToFileInfo maps a disk document onto a FileInfo, filling unknown fields with fixed
 * values. getFormattedExecutors builds a short executor label. preparePassageViewModel picks a
 * color and an icon glyph from the arrow type, takes the title and multi-executor flag from the
 * first phase, and adds that label to build a PassageItemViewModel.
 */
package ru.gardetra.sbis.tasks.util;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.mikepenz.iconics.typeface.IIcon;

import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams;
import ru.gardetra.sbis.disk.decl.params.DocAttributes;
import ru.gardetra.sbis.task_common.data.EncryptionStatus;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.data.FileInfo;
import ru.gardetra.sbis.task_common.data.Phase;
import ru.gardetra.sbis.task_common.utils.Utils;
import ru.gardetra.sbis.tasks.generated.ArrowType;
import ru.gardetra.sbis.tasks.ui.taskreassign.PassageItemViewModel;

/**
 * Класс утилит по преобразованию сущностей для отображения на UI
 *
 */
@SuppressWarnings("unused")
@Deprecated
public class TaskPrepareUtils {
    private TaskPrepareUtils() {
    }

    public static final String DOC_TYPE_TASK = "СлужЗап";

    @NonNull
    public static FileInfo diskDocToFileInfo(@NonNull DiskDocumentParams doc) {

        final String name = doc.getName();
        DocAttributes attr = doc.getAttributes();
        // TextUtils.isEmpty treats both null and "" as empty. The map is filled only at key 0,
        // when a preview URI exists; otherwise an empty map is passed on.
        TreeMap<Integer, String> previews = new TreeMap<>();
        if (!TextUtils.isEmpty(attr.getPreviewUri())) {
            previews.put(0, attr.getPreviewUri());
        }

        // The document id fills two positions and the name two more. The extension is derived from
        // the name, signature data and size come from the attributes, and the other arguments are
        // fixed constants.
        return new FileInfo(0, 0, doc.getId(), null, name, name,
                FileUtil.getFileExtension(name), 0, 0, "", "FileSD", "", doc.getId(),
                EncryptionStatus.ENCRYPTED_CAN_NOT_DECRYPT, true, attr.getSignedByMe(),
                attr.getForeignSignsCount(), false, false, attr.getSize(),
                previews,
                null, null);
    }

    /**
     * Сформировать отображение массива исполнителей
     *
     * @param executors массив исполнителей
     * @return ФИО и, в скобках, количество оставшихся
     */
    @NonNull
    public static String getFormattedExecutors(@NonNull List<Face> executors) {
        // An empty list yields "".
        String result = "";
        if (!executors.isEmpty()) {
            String firstExecutorShortName = executors.get(0).getShortname();
            int size = executors.size();
            if (size == 1) {
                result = firstExecutorShortName;
            } else {
                // Example: with three executors whose first short name is "A. B.", the result is
                // "A. B. (+2)". The default locale controls how the count is written.
                result = String.format(Locale.getDefault(), "%s (+%d)", firstExecutorShortName, size - 1);
            }
        }
        return result;
    }

    /**
     * Получить строковое представление для char иконки.
     * @param icon Иконка.
     * @return Строковое представление иконки.
     */
    @NonNull
    private static String getIconCharacterAsString(@NonNull IIcon icon) {
        // The icon's single char becomes a one-character string that a text view can draw as the
        // glyph.
        return String.valueOf(icon.getCharacter());
    }

    /**
     * Подготовка ViewModel для отрисовки этапа согласования
     * @param id идентификатор прохождения
     * @param executorsText строковое предоставление исполнителей в прохождении
     * @param executors список исполнителей
     * @param phases массив этапов
     * @param formattedPhaseText строковое представление этапа
     * @param arrowType вид стрелки
     * @param needHighlition флаг необходимости акцентирования текущего состояния
     * @param isCollapsed признак свёрнутого состояния
     * @param isEditable признак того, что прохождение можно редактировать
     * @return ViewModel для отрисовки этапа согласования
     */
    @NonNull
    public static PassageItemViewModel preparePassageViewModel(long id,
                                                               @NonNull String executorsText,
                                                               @NonNull List<Face> executors,
                                                               @NonNull List<Phase> phases,
                                                               @NonNull String formattedPhaseText,
                                                               @NonNull ArrowType arrowType,
                                                               boolean needHighlition,
                                                               boolean isCollapsed,
                                                               boolean isEditable) {

        // по умолчанию
        @ColorRes int color = R.color.text_color_accent_1;
        // For any other arrow type, including NOT_PASSAGE, the icon stays "" and the accent color
        // stays in place.
        String iconStr = "";
        switch (arrowType) {
            case DEAD_END: {
                // Only DEAD_END switches to red; NEXT_PHASE keeps the default color and only sets
                // the plain arrow.
                color = R.color.palette_color_red1;
                iconStr = getIconCharacterAsString(SbisMobileIcon.Icon.smi_arrowStop);
                break;
            }
            case NEXT_PHASE: {
                iconStr = getIconCharacterAsString(SbisMobileIcon.Icon.smi_arrow);
                break;
            }
        }

        // DEAD_END still counts as enabled; only NOT_PASSAGE turns the passage off.
        boolean isPassageEnabled = arrowType != ArrowType.NOT_PASSAGE;

        String phaseTitle;
        boolean isMultiExecutor;
        // With no phases, the title is empty and the passage is treated as having many executors.
        if (phases.isEmpty()) {
            phaseTitle = "";
            isMultiExecutor = true;
        } else {
            // Only the first phase supplies the title and flag; the full list is still passed into
            // the view model.
            Phase phase = phases.get(0);
            phaseTitle = phase.getTitle();
            isMultiExecutor = phase.getMultiExecutor();
        }

        // The caller's executorsText is adjusted for older devices, and the short label from
        // getFormattedExecutors is added separately, so the model carries both forms.
        return new PassageItemViewModel(
                id,
                Utils.prepareTextForLolipopDevices(executorsText),
                needHighlition,
                executors,
                phases,
                phaseTitle,
                isCollapsed,
                getFormattedExecutors(executors),
                color,
                iconStr,
                formattedPhaseText,
                isPassageEnabled,
                isMultiExecutor, isEditable);
    }

}
