package ru.gardetra.sbis.task_common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common.util.date.BaseDateUtils;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData;
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewInitialsStubData;
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewPhotoDataType;
import ru.gardetra.sbis.persons.util.PersonFormatUtils;
import ru.gardetra.sbis.persons.util.PersonNameTemplate;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.data.Milestone;

/**
 * Общие утилитные методы
 */
@Deprecated
public class Utils {

    /**
     * Returns a display name for the face and never returns null. A null face gives "". UNKNOWN
     * and PERSON use the structured person name and fall back to the full name when it is empty.
     * UNIT and CONTRACTOR use the short name.
     */
    @NonNull
    private static String formatFaceName(@Nullable Face face, @NonNull PersonNameTemplate personNameTemplate){
        if (face == null) {
            return "";
        }
        // Starts as null so that any type not listed in the switch ends up as "".
        String name = null;
        switch (face.getType()) {
            case UNKNOWN:
            case PERSON:
                // An empty person name means there are no name parts to format, so the full name
                // is used as it is.
                if (face.getPersonName().isEmpty()) {
                    name = face.getFullname();
                }
                else {
                    name = PersonFormatUtils.formatName(face.getPersonName(), personNameTemplate);
                }
                break;
            case UNIT:
            case CONTRACTOR:
                name = face.getShortname();
                break;
        }
        // Keeps the non-null contract even when a getter returns null.
        return name != null ? name : "";
    }

    /**
     * A null date, or one at or before the epoch (time <= 0), counts as no term and gives "".
     * Dates in the current year omit the year. Other dates use the dotted form with a short year.
     */
    @NonNull
    public static String formatTermDate(@Nullable Date date){
        if (date == null || date.getTime() <= 0){
            return "";
        }
        DateFormatTemplate dateFormatTemplate = BaseDateUtils.isThisYear(date) ?
                DateFormatTemplate.DATE_WITHOUT_YEAR :
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR;
        return DateFormatUtils.format(date, dateFormatTemplate);
    }

    /**
     * Получить строку с именем исполнителя и кол-вом прочих исполнителей(если их больше 1)
     * @param executors исполнители
     * @return строка для отображения
     */
    @NonNull
    public static String getExecutorsNamesWithNumberCounter(@NonNull List<Face> executors){
        // An empty list gives "". A single executor gives only the name. Three executors give
        // "Surname Name (+2)".
        StringBuilder resultString = new StringBuilder();
        if (!executors.isEmpty()){
            resultString.append(getPersonSurnameAndName(executors.get(0)));
        }
        if (executors.size() > 1){
            // Counts the executors after the first one, so a list of 4 adds " (+3)".
            resultString.append(String.format(" (+%s)", executors.size() - 1));
        }
        return resultString.toString();
    }


    /**
     * Получить ФИО контрагента или сотрудника
     * @param face данное лицо
     * @return фио или пустая строка
     */
    @NonNull
    public static String getPersonFullName(@Nullable Face face){
        return formatFaceName(face, PersonNameTemplate.SURNAME_NAME_PATRONYMIC);
    }

    /**
     * Получить фамилию и имя контрагента или сотрудника
     * @param face данное лицо
     * @return фамилия и имя или пустая строка
     */
    @NonNull
    public static String getPersonSurnameAndName(@Nullable Face face){
        return formatFaceName(face, PersonNameTemplate.SURNAME_NAME);
    }

    /**
     * Получить массив заголовков из элементов списка
     * @param milestones список экземпляров Milestone
     * @return список заголовков (title) экземпляров Milestone
     */
    public static List<String> getTitles(@NonNull List<Milestone> milestones) {
        // One title per milestone, in list order. The capacity is preset to the list size.
        List<String> titlesList = new ArrayList<>(milestones.size());
        for(Milestone milestone : milestones) {
            titlesList.add(milestone.getTitle());
        }
        return titlesList;
    }

    /**
     * Вставляет пробел нулевой ширины после каждого символа, кроме последнего, чтобы lollipop мог переносить слова
     * @param origin исходная строка
     * @return строка с пробелами нулевой ширины
     */
    @NonNull
    public static String prepareTextForLolipopDevices(@NonNull String origin) {
        return origin.replaceAll("(.(?!$))", "$0\u200B");
    }

    /**
     * Многострочный текст как в списке задач надо показывать в одну строчку. Переносы строк - заменяем на пробелы
     * @param text исходный текст
     * @return текст с замененными переносами строк
     */
    @NonNull
    public static String replaceLineBreaksWithSpaces(@NonNull String text) {
        // Each run of \n collapses to a single space, so "a\n\nb" becomes "a b". Only \n is
        // matched, so a \r stays in the text.
        return text.replaceAll("[\\n]+", " ");
    }

    /**
     * Метод конвертации Face в SbisPersonViewData
     * @param face данные для конвертации
     * @param size размер аватарки по умолчанию
     * @return аватар для компонента аватара
     */
    @NonNull
    public static SbisPersonViewData toSbisPersonViewData(@NonNull Face face, @Px int size) {
        // Only PERSON and UNIT get an id. CONTRACTOR and any other type get empty view data.
        SbisPersonViewData sbisPersonViewData;
        // The unit uuid takes priority whenever it is non-null and non-empty. Otherwise the face's
        // own uuid is used.
        String faceUuid = TextUtils.isEmpty(face.getUnitUuid()) ? face.getUuid() : face.getUnitUuid();

        switch (face.getType()) {
            case PERSON:
                sbisPersonViewData = new SbisPersonViewData(
                        UUIDUtils.fromString(faceUuid),
                        UrlHelper.getPhotoUrlById(face.getPhotoId(), size));

                // Initials are built from the last and first names. If the helper returns null, no
                // initials stub is set.
                InitialsStubData data = InitialsStubData.InitialsHelper_2.createByNameParts(
                        face.getPersonName().getLastName(),
                        face.getPersonName().getFirstName()
                );

                sbisPersonViewData.initialsStubData = data == null ?
                        null :
                        new SbisPersonViewInitialsStubData(
                                data.getInitials(),
                                data.getInitialsBackgroundColor(),
                                data.getInitialsBackgroundColorRes()
                        );

                break;
            case UNIT:
                sbisPersonViewData = new SbisPersonViewData(UUIDUtils.fromString(faceUuid), face.getUrl());
                break;
            // No id or photo is set here. Only the photo type marks the view as a company.
            case CONTRACTOR:
                sbisPersonViewData = new SbisPersonViewData();
                sbisPersonViewData.photoDataType = SbisPersonViewPhotoDataType.COMPANY;
                break;
            default:
                sbisPersonViewData = new SbisPersonViewData();
                break;
        }

        return sbisPersonViewData;
    }

}
