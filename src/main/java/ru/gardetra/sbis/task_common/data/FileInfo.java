/*
 * Holds the description of one attached file: database and redaction ids, uuids, names, paths,
 * encryption, signature, upload and malware flags, size, preview URLs, rights and an office flag.
 * An instance is built either by the full constructor or from a Parcel through CREATOR. CREATOR
 * uses a private constructor that reads fields in the same order writeToParcel writes them. equals
 * and hashCode cover every field, so two instances match only when all fields match. The other
 * methods return fields directly or derive values such as the display name, the object name, a
 * local URI, the first preview and whether access is denied.
 */
package ru.gardetra.sbis.task_common.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import ru.gardetra.sbis.attachments.generated.RightsType;

/**
 * Информация о файле.
 */
@SuppressWarnings("unused")
@Deprecated
public class FileInfo implements Parcelable, Cloneable {

    /**
     * Returned by getObjectName when no object name was set.
     */
    @NonNull
    public static final String MAIN_SERVICE_OBJECT_NAME = "СлужЗап";

    /**
     * getObjectName replaces this value with REPORT_SERVICE_OBJECT_NAME_NECESSARY.
     */
    @NonNull
    private static final String REPORT_SERVICE_OBJECT_NAME = "ОтчетФНС";

    @NonNull
    private static final String REPORT_SERVICE_OBJECT_NAME_NECESSARY = "Документ";

    /**
     * Uuid файла.
     */
    private final String mUuid;

    /**
     * Uuid редакции файла.
     */
    private final String mRedactionUuid;

    /**
     * Наименование файла.
     */
    private final String mFileName;

    /**
     * Название файла.
     */
    private final String mName;

    /**
     * Extension file
     */
    private final String mExt;
    /**
     * Id файла.
     */
    private final long mFileId;
    /**
     * Id редакции файла.
     */
    private final long mRedactionId;
    /**
     * Id базы.
     */
    private final long mId;

    private final long mLocalRedactionId;
    /**
     * Версия.
     */
    private final String mVersion;
    private final String mObject;
    private final String mFilePath;
    private final String mDiskUuid;
    private final EncryptionStatus mEncryptionStatus;
    private final boolean mCanView;
    private final boolean mSignedByMe;
    private final boolean mIsUploading;
    private final boolean mIsMalware;
    private final int mForeignSignsCount;
    private final long mSize;

    /**
     * Sorted by integer key, so iteration starts at the smallest key; getThumbnailUri relies on
     * this order.
     */
    @NonNull
    private final TreeMap<Integer, String> mPreviewUrls;
    /**
     * Maps each right to a flag; isAccessDenied treats a missing key or a null flag as not
     * granted.
     */
    private final HashMap<RightsType, Boolean> mRights;
    @Nullable
    private final Boolean mIsOffice;

    /**
     * Stores the arguments exactly as given, with no null checks. previewUrls and rights are kept
     * as the passed references, so this instance reads the caller's maps.
     */
    public FileInfo(long id, long localRedactionId, String uuid, String redactionUuid, String fileName, String name, String ext, long fileId, long redactionId,
        String version, String object, String filePath, String diskUuid, @NonNull EncryptionStatus encryptionStatus, boolean canView, boolean signedByMe, int foreignSignsCount,
        boolean isUploading, boolean isMalware, long size, @NonNull TreeMap<Integer, String> previewUrls, HashMap<RightsType, Boolean> rights, @Nullable Boolean isOffice) {
        this.mId = id;
        mLocalRedactionId = localRedactionId;
        mUuid = uuid;
        mRedactionUuid = redactionUuid;
        mFileName = fileName;
        mName = name;
        mExt = ext;
        mFileId = fileId;
        mRedactionId = redactionId;
        mVersion = version;
        mObject = object;
        mFilePath = filePath;
        mDiskUuid = diskUuid;
        mEncryptionStatus = encryptionStatus;
        mCanView = canView;
        mSignedByMe = signedByMe;
        mIsUploading = isUploading;
        mIsMalware = isMalware;
        mForeignSignsCount = foreignSignsCount;
        mSize = size;
        mPreviewUrls = previewUrls;
        mRights = rights;
        mIsOffice = isOffice;
    }

    public boolean canView() {
        return mCanView;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares every field; the preview map and the rights map are compared by their own
        // equals. Because of the instanceof check, an instance of a subclass can equal a FileInfo
        // with the same values.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileInfo)) {
            return false;
        }
        FileInfo that = (FileInfo) o;
        return new EqualsBuilder()
            .append(this.mId, that.mId)
            .append(this.mLocalRedactionId, that.mLocalRedactionId)
            .append(this.mUuid, that.mUuid)
            .append(this.mRedactionUuid, that.mRedactionUuid)
            .append(this.mFileName, that.mFileName)
            .append(this.mName, that.mName)
            .append(this.mExt, that.mExt)
            .append(this.mFileId, that.mFileId)
            .append(this.mRedactionId, that.mRedactionId)
            .append(this.mVersion, that.mVersion)
            .append(this.mObject, that.mObject)
            .append(this.mFilePath, that.mFilePath)
            .append(this.mDiskUuid, that.mDiskUuid)
            .append(this.mEncryptionStatus, that.mEncryptionStatus)
            .append(this.mCanView, that.mCanView)
            .append(this.mSignedByMe, that.mSignedByMe)
            .append(this.mIsUploading, that.mIsUploading)
            .append(this.mIsMalware, that.mIsMalware)
            .append(this.mForeignSignsCount, that.mForeignSignsCount)
            .append(this.mSize, that.mSize)
            .append(this.mPreviewUrls, that.mPreviewUrls)
            .append(this.mIsOffice, that.mIsOffice)
            .append(this.mRights, that.mRights)
            .isEquals();
    }

    @NonNull
    public String getDiskUuid() {
        return mDiskUuid;
    }

    @NonNull
    public String getExtension() {
        return mExt;
    }

    public long getFileId() {
        return mFileId;
    }

    public String getFileName() {
        return mFileName;
    }

    @NonNull
    public String getFilePath() {
        return mFilePath;
    }

    public int getForeignSignsCount() {
        return mForeignSignsCount;
    }

    /**
     * Boxes the primitive id, so the result is never null.
     */
    public Long getId() {
        return mId;
    }

    public Long getLocalRedactionId() {
        return mLocalRedactionId;
    }

    public String getName() {
        // Falls back to the file name when the name is null or empty; for example, name "" and
        // file name "a.pdf" gives "a.pdf".
        return !TextUtils.isEmpty(mName) ? mName : mFileName;
    }

    @NonNull
    public String getObjectName() {
        // A null object name becomes MAIN_SERVICE_OBJECT_NAME, and REPORT_SERVICE_OBJECT_NAME
        // becomes REPORT_SERVICE_OBJECT_NAME_NECESSARY. Any other value is returned unchanged.
        if (mObject == null) {
            return MAIN_SERVICE_OBJECT_NAME;
        } else if (TextUtils.equals(mObject, REPORT_SERVICE_OBJECT_NAME)) {
            return REPORT_SERVICE_OBJECT_NAME_NECESSARY;
        } else {
            return mObject;
        }
    }

    @NonNull
    public Map<Integer, String> getPreviewUrls() {
        return mPreviewUrls;
    }

    @Nullable
    public String getRawLocalUri() {
        // An empty path means there is no local URI. mFilePath must be non-null here, or isEmpty
        // throws.
        if (mFilePath.isEmpty()) {
            return null;
        }

        if (mFilePath.startsWith("content://")) {
            return mFilePath;
        }
        return "file://" + mFilePath;
    }

    public long getRedactionId() {
        return mRedactionId;
    }

    public String getRedactionUuid() {
        return mRedactionUuid;
    }

    public HashMap<RightsType, Boolean> getRights() {
        return mRights;
    }

    public long getSize() {
        return mSize;
    }

    /**
     * Получение первой превью картинки.
     */
    @Nullable
    public String getThumbnailUri() {
        // Returns the value of the first entry, which in the TreeMap is the entry with the
        // smallest key. With keys 100 and 300, the URL under 100 is returned. An empty map yields
        // null.
        for (Map.Entry<Integer, String> item : mPreviewUrls.entrySet()) {
            return item.getValue();
        }
        return null;
    }

    public String getUuid() {
        return mUuid;
    }

    @NonNull
    public String getVersion() {
        // A null version is returned as an empty string, matching the NonNull annotation.
        return mVersion == null ? "" : mVersion;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances produce equal hashes.
        return new HashCodeBuilder()
            .append(mId)
            .append(mLocalRedactionId)
            .append(mUuid)
            .append(mRedactionUuid)
            .append(mFileName)
            .append(mName)
            .append(mExt)
            .append(mFileId)
            .append(mRedactionId)
            .append(mVersion)
            .append(mObject)
            .append(mDiskUuid)
            .append(mFilePath)
            .append(mEncryptionStatus)
            .append(mCanView)
            .append(mSignedByMe)
            .append(mIsUploading)
            .append(mIsMalware)
            .append(mForeignSignsCount)
            .append(mSize)
            .append(mPreviewUrls)
            .append(mIsOffice)
            .append(mRights)
            .toHashCode();
    }

    public boolean isAccessDenied() {
        // Starts at false, so a null rights map means access is not denied.
        boolean isAccessDenied = false;
        if (mRights != null) {
            // Access is denied only when CAN_READ, MAX and CAN_VIEW_WITH_WATER_SIGN are each
            // absent or false; any one of them being true grants access. An empty map therefore
            // denies access.
            isAccessDenied = mRights.get(RightsType.CAN_READ) == null
                || Boolean.FALSE.equals(mRights.get(RightsType.CAN_READ));
            isAccessDenied = isAccessDenied && (mRights.get(RightsType.MAX) == null
                || Boolean.FALSE.equals(mRights.get(RightsType.MAX)));
            isAccessDenied = isAccessDenied && (mRights.get(RightsType.CAN_VIEW_WITH_WATER_SIGN) == null
                || Boolean.FALSE.equals(mRights.get(RightsType.CAN_VIEW_WITH_WATER_SIGN)));
        }
        return isAccessDenied;
    }

    public boolean isEncrypted() {
        // Any of the three encrypted statuses counts, whether or not the file can be decrypted;
        // every other status gives false.
        return mEncryptionStatus == EncryptionStatus.ENCRYPTED_CAN_BE_DECRYPT ||
            mEncryptionStatus == EncryptionStatus.ENCRYPTED_CAN_NOT_DECRYPT ||
            mEncryptionStatus == EncryptionStatus.ENCRYPTED_BY_STATE_AGENCY;
    }

    public boolean isFromDisk() {
        // The disk uuid counts only when it is non-empty and contains no underscore: "ab12" is
        // from disk, "ab_12" is not. mDiskUuid must be non-null here.
        return !mDiskUuid.isEmpty() && !mDiskUuid.contains("_");
    }

    public boolean isMalware() {
        return mIsMalware;
    }

    @Nullable
    public Boolean isOffice() {
        return mIsOffice;
    }

    public boolean isSignedByMe() {
        return mSignedByMe;
    }

    public boolean isSignedByOthers() {
        // True when at least one foreign signature is counted.
        return getForeignSignsCount() > 0;
    }

    public boolean isUploading() {
        return mIsUploading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order of these writes is the contract with the parcel constructor. Adding, removing
        // or reordering a write needs the same change there. The rights map is not written.
        dest.writeString(mUuid);
        dest.writeString(mRedactionUuid);
        dest.writeString(mFileName);
        dest.writeString(mName);
        dest.writeString(mExt);
        dest.writeLong(mId);
        dest.writeLong(mLocalRedactionId);
        dest.writeLong(mFileId);
        dest.writeLong(mRedactionId);
        dest.writeString(mVersion);
        dest.writeString(mObject);
        dest.writeString(mFilePath);
        dest.writeString(mDiskUuid);
        // Encryption status is written as one byte by toByte and decoded on read by
        // EncryptionStatus.fromByte.
        dest.writeByte(mEncryptionStatus.toByte());
        // Booleans are written as bytes 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(mCanView ? (byte) 0x01 : 0x00);
        dest.writeByte(mSignedByMe ? (byte) 0x01 : 0x00);
        dest.writeByte(mIsUploading ? (byte) 0x01 : 0x00);
        dest.writeByte(mIsMalware ? (byte) 0x01 : 0x00);
        dest.writeInt(mForeignSignsCount);
        dest.writeLong(mSize);
        // The preview map is written as a Serializable and read back with a cast to TreeMap.
        dest.writeSerializable(mPreviewUrls);
        // writeValue can carry a null Boolean, and readValue restores it, so the three states of
        // mIsOffice survive.
        dest.writeValue(mIsOffice);
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {

        @Override
        @NonNull
        public FileInfo createFromParcel(@NonNull Parcel in) {
            // Delegates to the private parcel constructor, which must read in the write order.
            return new FileInfo(in);
        }

        @Override
        @NonNull
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    private FileInfo(@NonNull Parcel in) {
        mUuid = in.readString();
        mRedactionUuid = in.readString();
        mFileName = in.readString();
        mName = in.readString();
        mExt = in.readString();
        // same order as in writeToParcel
        mId = in.readLong();
        mLocalRedactionId = in.readLong();
        mFileId = in.readLong();
        mRedactionId = in.readLong();
        mVersion = in.readString();
        mObject = in.readString();
        mFilePath = in.readString();
        mDiskUuid = in.readString();
        mEncryptionStatus = EncryptionStatus.fromByte(in.readByte());
        mCanView = in.readByte() != 0x00;
        mSignedByMe = in.readByte() != 0x00;
        mIsUploading = in.readByte() != 0x00;
        mIsMalware = in.readByte() != 0x00;
        mForeignSignsCount = in.readInt();
        mSize = in.readLong();
        // The cast is needed because readSerializable returns a plain Serializable.
        @SuppressWarnings("unchecked")
        TreeMap<Integer, String> previewUrls = (TreeMap<Integer, String>) in.readSerializable();
        mPreviewUrls = previewUrls;
        mIsOffice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Rights are not in the parcel, so an instance restored from a parcel has null rights and
        // isAccessDenied returns false for it.
        mRights = null;
    }
}
