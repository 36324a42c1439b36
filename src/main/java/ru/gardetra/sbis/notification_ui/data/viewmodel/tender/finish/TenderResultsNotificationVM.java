/*
 * Holds the display data for a tender-results notification: currency, initial and result amounts,
 * percent, subject, a styled winner text and a trend icon, each nullable and filled through plain
 * setters. Two checks tell the layout whether the cost block and the winner block have content to
 * show. equals and hashCode build on the base class and cover all seven fields, so two instances
 * with the same content compare equal. createBindingVariables hands this instance to the layout
 * under one binding variable id.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish;

import android.text.Spanned;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

public class TenderResultsNotificationVM extends BaseTenderNotificationVM {
    @Nullable
    private String mCurrency;
    @Nullable
    private String mInitMoney;
    @Nullable
    private String mPercent;
    @Nullable
    private String mResultMoney;
    @Nullable
    private String mSubject;
    @Nullable
    private Spanned mWinner;
    @Nullable
    private SabyFontIcon mTrendIcon;

    public TenderResultsNotificationVM(String textColor) {
        super(textColor);
    }

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    @Nullable
    public String getInitMoney() {
        return mInitMoney;
    }

    public void setInitMoney(String initMoney) {
        mInitMoney = initMoney;
    }

    @Nullable
    public String getPercent() {
        return mPercent;
    }

    public void setPercent(String percent) {
        mPercent = percent;
    }

    @Nullable
    public String getResultMoney() {
        return mResultMoney;
    }

    public void setResultMoney(String resultMoney) {
        mResultMoney = resultMoney;
    }

    @Nullable
    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    @Nullable
    public Spanned getWinner() {
        return mWinner;
    }

    public void setWinner(Spanned winner) {
        mWinner = winner;
    }

    @Nullable
    public SabyFontIcon getTrendIcon() {
        return mTrendIcon;
    }

    public void setTrendIcon(SabyFontIcon trendIcon) {
        mTrendIcon = trendIcon;
    }

    /**
     * Returns false whenever mTrendIcon is null, whatever the strings hold; the check on currency,
     * result, initial amount and percent is left to CommonUtils.hasNotEmpty.
     */
    public boolean hasCoastInformationData() {
        return CommonUtils.hasNotEmpty(mCurrency, mResultMoney, mInitMoney, mPercent) && mTrendIcon != null;
    }

    /**
     * The winner is a Spanned, so emptiness is judged by CommonUtils.isEmpty on the styled text.
     */
    public boolean hasWinner() {
        return !CommonUtils.isEmpty(mWinner);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Base-class state is compared first, so instances that differ there are unequal even when
        // every field here matches.
        if (!super.equals(o)) return false;
        TenderResultsNotificationVM that = (TenderResultsNotificationVM) o;
        if (!Objects.equals(mSubject, that.mSubject)) return false;
        if (!Objects.equals(mInitMoney, that.mInitMoney)) return false;
        if (!Objects.equals(mResultMoney, that.mResultMoney)) return false;
        if (!Objects.equals(mCurrency, that.mCurrency)) return false;
        if (!Objects.equals(mPercent, that.mPercent)) return false;
        // When this winner is non-null, the two are compared with CommonUtils.equals; when it is
        // null, they are equal only if the other winner is null too.
        if (mWinner != null ? !CommonUtils.equals(mWinner, that.mWinner) : that.mWinner != null) return false;
        return Objects.equals(mTrendIcon, that.mTrendIcon);
    }

    @Override
    @NonNull
    public SparseArray<Object> createBindingVariables() {
        // Capacity 1 because exactly one variable, the view model itself, is put.
        SparseArray<Object> result = new SparseArray<>(1);
        result.put(BR.TenderResultVM, this);
        return result;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field as 31 * result + hash, with null
        // counting as 0, in the same field order that equals checks.
        int result = super.hashCode();
        result = 31 * result + (mSubject != null ? mSubject.hashCode() : 0);
        result = 31 * result + (mInitMoney != null ? mInitMoney.hashCode() : 0);
        result = 31 * result + (mResultMoney != null ? mResultMoney.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mPercent != null ? mPercent.hashCode() : 0);
        result = 31 * result + (mWinner != null ? mWinner.hashCode() : 0);
        result = 31 * result + (mTrendIcon != null ? mTrendIcon.hashCode() : 0);
        return result;
    }
}
