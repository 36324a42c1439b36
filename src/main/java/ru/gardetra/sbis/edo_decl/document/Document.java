/*
 * Holds one document's identifiers, type, title, access flag, path infix, file name, text and
 * subtype as a mutable bean, and carries it across Android Parcels. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and CREATOR sends unparcelling
 * through that constructor. equals and hashCode both cover all eleven fields, so a document stored
 * in a set or as a map key must not be changed through its setters while it is stored.
 */
package ru.gardetra.sbis.edo_decl.document;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Сущность документа.
 */
public class Document implements Parcelable {

    /**
     * Local row id; writeToParcel unboxes it for writeLong, so it has to be non-null before a
     * document is parcelled, and after unparcelling it is always non-null.
     */
    private Long mId;

    private String mUuid;

    /**
     * Идентификатор документа.
     */
    private String mDocumentId;

    /**
     * Идентификатор диска документа.
     */
    @Nullable
    private UUID mDiskId;

    /**
     * Тип документа.
     */
    private DocumentType mType;

    /**
     * Наименование документа.
     */
    private String mTitle;

    /**
     * Флаг доступности документа.
     */
    private Boolean mIsAccessible;

    /**
     * Инфикс пути (например, "en" или "srv").
     */
    @Nullable
    private String mLinkInfix;

    /**
     * Имя файла документа.
     */
    private String mName;

    /**
     * Текст документа.
     */
    private String mText;

    /**
     * Подтип документа.
     */
    @Nullable
    private String mSubtype;

    /**
     * Leaves every field null; at least the id must be set before writeToParcel is called.
     */
    public Document() {
    }

    public Document(Long id) {
        this.mId = id;
    }

    /**
     * Sets the six core fields; disk id, link infix, name, text and subtype stay null until their
     * setters are called.
     */
    public Document(Long id, String uuid, String documentId, DocumentType type, String title, Boolean isAccessible) {
        this.mId = id;
        this.mUuid = uuid;
        this.mDocumentId = documentId;
        this.mType = type;
        this.mTitle = title;
        this.mIsAccessible = isAccessible;
    }

    /**
     * Reads in the exact order writeToParcel writes: long id, uuid, document id, serializable disk
     * id, type int, title, access int, infix, name, text, subtype. A change to the order or types
     * in one method must be mirrored in the other, or each later field is read from the wrong
     * bytes.
     */
    public Document(Parcel in) {
        mId = in.readLong();
        mUuid = in.readString();
        mDocumentId = in.readString();
        // A null disk id written with writeSerializable comes back as null here.
        mDiskId = (UUID) in.readSerializable();
        // The int is the ordinal of the written type, and a null type was written as the ordinal
        // of UNKNOWN, so a null type does not come back as null.
        mType = DocumentType.fromValue(in.readInt());
        mTitle = in.readString();
        // Only true was written as 1; null and false were both written as 0, so both come back as
        // false.
        mIsAccessible = in.readInt() != 0;
        mLinkInfix = in.readString();
        mName = in.readString();
        mText = in.readString();
        mSubtype = in.readString();
    }

    /**
     * Lets Parcel-based code rebuild documents; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    /**
     * @return идентификатор диска документа.
     */
    @Nullable
    public UUID getDiskId() {
        return mDiskId;
    }

    /**
     * @return идентификатор документа.
     */
    public String getDocumentId() {
        return mDocumentId;
    }

    public Long getId() {
        return mId;
    }

    /**
     * @return флаг доступности документа.
     */
    public Boolean getIsAccessible() {
        return mIsAccessible;
    }

    /**
     * @return инфикс пути (например, "en" или "srv").
     */
    @Nullable
    public String getLinkInfix() {
        return mLinkInfix;
    }

    /**
     * @return имя файла документа.
     */
    public String getName() {
        return mName;
    }

    /**
     * @return подтип документа.
     */
    @Nullable
    public String getSubtype() {
        return mSubtype;
    }

    /**
     * @return текст документа.
     */
    public String getText() {
        return mText;
    }

    /**
     * @return наименование документа.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return тип документа.
     */
    public DocumentType getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setDiskId(@Nullable UUID diskId) {
        this.mDiskId = diskId;
    }

    public void setDocumentId(String documentId) {
        this.mDocumentId = documentId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public void setIsAccessible(Boolean isAccessible) {
        this.mIsAccessible = isAccessible;
    }

    public void setLinkInfix(@Nullable String linkInfix) {
        this.mLinkInfix = linkInfix;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setSubtype(@Nullable String subtype) {
        this.mSubtype = subtype;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setType(DocumentType type) {
        this.mType = type;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Document, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Document docInfo = (Document) o;

        // Each field check treats two nulls as equal and exactly one null as unequal.
        if (mId != null ? !mId.equals(docInfo.mId) : docInfo.mId != null)
            return false;
        if (mUuid != null ? !mUuid.equals(docInfo.mUuid) : docInfo.mUuid != null)
            return false;
        if (mDocumentId != null ? !mDocumentId.equals(docInfo.mDocumentId) : docInfo.mDocumentId != null)
            return false;
        if (mDiskId != null ? !mDiskId.equals(docInfo.mDiskId) : docInfo.mDiskId != null)
            return false;
        // Enum constants are single instances, so comparing references is enough and also handles
        // null on either side.
        if (mType != docInfo.mType) return false;
        if (mTitle != null ? !mTitle.equals(docInfo.mTitle) : docInfo.mTitle != null)
            return false;
        if (mLinkInfix != null ? !mLinkInfix.equals(docInfo.getLinkInfix()) : docInfo.getLinkInfix() != null)
            return false;
        if (mName != null ? !mName.equals(docInfo.mName) : docInfo.mName != null)
            return false;
        if (mText != null ? !mText.equals(docInfo.mText) : docInfo.mText != null)
            return false;
        if (mSubtype != null ? !mSubtype.equals(docInfo.mSubtype) : docInfo.mSubtype != null)
            return false;
        return mIsAccessible != null ? mIsAccessible.equals(docInfo.mIsAccessible) : docInfo.mIsAccessible == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same eleven fields as equals with multiplier 31 and null counting as 0, so
        // equal documents hash alike; a document with every field null hashes to 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mUuid != null ? mUuid.hashCode() : 0);
        result = 31 * result + (mDocumentId != null ? mDocumentId.hashCode() : 0);
        result = 31 * result + (mDiskId != null ? mDiskId.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mIsAccessible != null ? mIsAccessible.hashCode() : 0);
        result = 31 * result + (mLinkInfix != null ? mLinkInfix.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mSubtype != null ? mSubtype.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mUuid);
        dest.writeString(mDocumentId);
        dest.writeSerializable(mDiskId);
        // Writes the enum ordinal, so reordering the DocumentType constants changes which type an
        // already written parcel decodes to.
        dest.writeInt((mType == null ? DocumentType.UNKNOWN : mType).ordinal());
        dest.writeString(mTitle);
        // Collapses the three-state Boolean to 1 for true and 0 for both false and null.
        dest.writeInt(mIsAccessible != null && mIsAccessible ? 1 : 0);
        dest.writeString(mLinkInfix);
        dest.writeString(mName);
        dest.writeString(mText);
        dest.writeString(mSubtype);
    }
}
