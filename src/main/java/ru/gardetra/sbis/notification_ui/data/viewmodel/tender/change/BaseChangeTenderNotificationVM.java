/*
 * Holds display-ready strings and colors for new-tender or changed-tender notifications: subject,
 * formatted money, currency, application end date with its color, description and subject color.
 * The change-tender mapper fills these fields. createBindingVariables exposes the model to data
 * binding under a single variable id, and NewTenderNotificationVM overrides it with its own id.
 * equals and hashCode cover all seven fields on top of the tender base.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change;

import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.Objects;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;

/**
 * Базовая модель уведомления об изменении тендера, либо о появлении нового тендера.
 */
public abstract class BaseChangeTenderNotificationVM extends BaseTenderNotificationVM {

    //region Переменные

    /**
     * Тема тендера.
     */
    private String mSubject;
    /**
     * Сумма заявки.
     */
    private String mMoney;
    /**
     * Валюта тендера.
     */
    private String mCurrency;
    /**
     * Дата окончания приема участников.
     */
    private String mApplicationEndDate;
    /**
     * Цвет даты окончания приема участников.
     */
    @ColorInt
    private int mApplicationEndDateColor;
    /**
     * Описание изменений.
     */
    private String mDescription;
    /**
     * Цвет темы тендера.
     */
    @ColorInt
    private int mSubjectColor;
    //endregion

    public BaseChangeTenderNotificationVM(String uuid) {
        super(uuid);
    }

    //region Переопределенные методы

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        // The capacity is 1 because exactly one binding variable is put.
        final SparseArray<Object> data = new SparseArray<>(1);
        // TenderChangedNotificationVM inherits this id, while NewTenderNotificationVM replaces it
        // with a different one.
        data.put(BR.TenderChangeVM, this);
        return data;
    }

    @Override
    public boolean equals( Object other ) {
        if (this == other) {
            return true;
        }
        // Exact class matching keeps a new-tender model from ever equalling a changed-tender model
        // with identical fields.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals( other )) {
            return false;
        }

        // The cast cannot fail because the class check above has already passed.
        final BaseChangeTenderNotificationVM that = (BaseChangeTenderNotificationVM) other;

        if (mApplicationEndDateColor != that.mApplicationEndDateColor) {
            return false;
        }
        if (mSubjectColor != that.mSubjectColor) {
            return false;
        }
        if (!Objects.equals( mSubject, that.mSubject )) {
            return false;
        }
        if (!Objects.equals( mApplicationEndDate, that.mApplicationEndDate )) {
            return false;
        }
        if (!Objects.equals( mMoney, that.mMoney )) {
            return false;
        }
        if (!Objects.equals( mCurrency, that.mCurrency )) {
            return false;
        }

        return Objects.equals( mDescription, that.mDescription );
    }

    @Override
    public int hashCode() {
        // Mixes in every field that equals compares, with the two colors added as raw ints. Two
        // models that differ only in subject color therefore usually hash differently.
        int result = super.hashCode();
        result = 31 * result + (mSubject != null ? mSubject.hashCode() : 0);
        result = 31 * result + (mApplicationEndDate != null ? mApplicationEndDate.hashCode() : 0);
        result = 31 * result + (mMoney != null ? mMoney.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + mApplicationEndDateColor;
        result = 31 * result + mSubjectColor;
        return result;
    }
    //endregion

    //region Геттеры и сеттеры

    public String getApplicationEndDate() {
        // This is null when the record had no end date or when the date had already passed at
        // mapping time.
        return mApplicationEndDate;
    }

    public int getApplicationEndDateColor() {
        // This stays 0 whenever the end date was not shown.
        return mApplicationEndDateColor;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * This is null when the amount was not positive, and the mapper relies on that null to skip
     * the currency.
     */
    public String getMoney() {
        return mMoney;
    }

    public String getSubject() {
        return mSubject;
    }

    public int getSubjectColor() {
        return mSubjectColor;
    }

    public void setApplicationEndDate( String applicationEndDate ) {
        mApplicationEndDate = applicationEndDate;
    }

    public void setApplicationEndDateColor( @ColorInt int applicationEndDateColor ) {
        mApplicationEndDateColor = applicationEndDateColor;
    }

    public void setCurrency( String currency ) {
        mCurrency = currency;
    }

    public void setDescription( String description ) {
        mDescription = description;
    }

    public void setMoney( String money ) {
        mMoney = money;
    }

    public void setSubject( String subject ) {
        mSubject = subject;
    }

    public void setSubjectColor( @ColorInt int subjectColor ) {
        mSubjectColor = subjectColor;
    }
    //endregion
}
