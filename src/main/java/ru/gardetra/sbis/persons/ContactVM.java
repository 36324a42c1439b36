/*
 * Mutable contact model that mappers fill through setters and the UI reads through IContactVM.
 * Every field starts as null or false, except name, which starts as an empty PersonName, and
 * gender, which starts as UNKNOWN. equals and hashCode compare the same ten fields. These include
 * withSubAttribute, which is only reachable through this class and not through the interface.
 */
package ru.gardetra.sbis.persons;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.person_decl.profile.model.Gender;

/**
 * Модель контакта, заполняемая мапперами через сеттеры.
 */
public class ContactVM implements IContactVM {

    private UUID uuid;
    private String rawPhoto;
    /**
     * Starts non-null, so getName returns an empty name until setName runs; setName has no null
     * check, so passing null makes getName return null.
     */
    private PersonName name = new PersonName();
    private String data1;
    private String data2;
    private boolean hasAccess;
    private InitialsStubData initialsStubData;
    private List<Integer> nameHighlight;
    /**
     * Defaults to UNKNOWN, so an unset gender still equals another unset one in the == comparison
     * in equals.
     */
    private Gender gender = Gender.UNKNOWN;
    private boolean withSubAttribute;

    @Override
    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getRawPhoto() {
        return rawPhoto;
    }

    public void setRawPhoto(String rawPhoto) {
        this.rawPhoto = rawPhoto;
    }

    @Override
    public PersonName getName() {
        return name;
    }

    public void setName(PersonName name) {
        this.name = name;
    }

    @Override
    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    @Override
    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    @Override
    public boolean getHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    @Override
    public InitialsStubData getInitialsStubData() {
        return initialsStubData;
    }

    public void setInitialsStubData(InitialsStubData initialsStubData) {
        this.initialsStubData = initialsStubData;
    }

    @Override
    public List<Integer> getNameHighlight() {
        return nameHighlight;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list alter equals and
     * hashCode results for this contact.
     */
    public void setNameHighlight(List<Integer> nameHighlight) {
        this.nameHighlight = nameHighlight;
    }

    @Override
    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /** Показывать ли у контакта подпись (должность, подразделение). */
    public boolean isWithSubAttribute() {
        return withSubAttribute;
    }

    public void setWithSubAttribute(boolean withSubAttribute) {
        this.withSubAttribute = withSubAttribute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also accepts subclasses of ContactVM, and rejects null because
        // instanceof is false for null.
        if (!(o instanceof ContactVM)) return false;
        ContactVM that = (ContactVM) o;
        // Objects.equals treats two nulls as equal and one null as unequal; gender and the
        // booleans are compared with ==, which is exact for enums and primitives.
        return hasAccess == that.hasAccess
            && Objects.equals(uuid, that.uuid)
            && Objects.equals(rawPhoto, that.rawPhoto)
            && Objects.equals(name, that.name)
            && Objects.equals(data1, that.data1)
            && Objects.equals(data2, that.data2)
            && Objects.equals(initialsStubData, that.initialsStubData)
            && Objects.equals(nameHighlight, that.nameHighlight)
            && gender == that.gender
            && withSubAttribute == that.withSubAttribute;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal contacts hash alike; mutating
        // a field after putting the object into a hash set or map changes its hash.
        return Objects.hash(uuid, rawPhoto, name, data1, data2, hasAccess, initialsStubData, nameHighlight, gender, withSubAttribute);
    }
}
