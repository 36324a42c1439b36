/*
 * Base binding of the interview details screen. It keeps a toolbar, an answer collection layout
 * and a scroll view, plus one InterviewVM variable named vm. Only inflate factories are offered.
 * The three-argument form passes the default component to the deprecated four-argument form, which
 * inflates news_fragment_interview_details and casts the result.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsFragmentInterviewDetailsBindingImpl.
 */
public abstract class NewsFragmentInterviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar;

  /**
   * The answer layout is public, so the screen can work with the voting view directly.
   */
  @NonNull
  public final ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout newsVotingView;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * Stores the interview model; getVm returns it, or null before setVm is called.
   */
  @Bindable
  protected ru.gardetra.sbis.news.view.votingview.model.InterviewVM mVm;

  /**
   * The three views are assigned once, in field order, and the rest goes to ViewDataBinding.
   */
  protected NewsFragmentInterviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar, ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout newsVotingView, android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsToolbar = newsToolbar;
    this.newsVotingView = newsVotingView;
    this.scrollView = scrollView;
  }

  /**
   * Abstract; storing the model and refreshing the views are left to the subclass.
   */
  public abstract void setVm(@Nullable ru.gardetra.sbis.news.view.votingview.model.InterviewVM vm);

  @Nullable
  public ru.gardetra.sbis.news.view.votingview.model.InterviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static NewsFragmentInterviewDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentInterviewDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding, so the cast assumes this layout's binding is of
    // this type. The view is added to root only when attachToRoot is true.
    return (NewsFragmentInterviewDetailsBinding) ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.news.R.layout.news_fragment_interview_details, root, attachToRoot, bindingComponent);
  }
}
