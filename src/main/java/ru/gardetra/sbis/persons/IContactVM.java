package ru.gardetra.sbis.persons;

import java.util.List;
import java.util.UUID;

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.person_decl.profile.model.Gender;

/**
 * Модель контакта для отображения: аватар, ФИО и дополнительные строки.
 */
public interface IContactVM {

    /** Идентификатор персоны. */
    UUID getUUID();

    /** Ссылка на фото. */
    String getRawPhoto();

    /** ФИО. */
    PersonName getName();

    /** Первая дополнительная строка (должность, название контрагента или отдела). */
    String getData1();

    /** Вторая дополнительная строка (компания или отдел). */
    String getData2();

    /** Есть ли доступ к персоне. */
    boolean getHasAccess();

    /** Данные заглушки фото с инициалами. */
    InitialsStubData getInitialsStubData();

    /** Позиции подсветки в имени при поиске. */
    List<Integer> getNameHighlight();

    /** Пол. */
    Gender getGender();
}
