/*
 * Binds the fragmentQa layout to typed fields: inflate turns the layout resource into a view tree
 * and hands its root to bind, which looks up eight child views by ID and passes them with the root
 * to the constructor. The resulting object only holds final references for the caller to read, and
 * nothing in it changes after construction. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.b.w.mobile.ui.qa.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.qa.R;

/**
 * Every field is final and non-null once construction succeeds, so callers can use the views
 * without null checks.
 */
public final class FragmentQaBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot and getRootLayout both return this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAnswer0;

    @NonNull
    public final AppCompatButton btnAnswer1;

    @NonNull
    public final AppCompatImageView ivQaTitle;

    @NonNull
    public final AppCompatTextView tvQaHint;

    @NonNull
    public final AppCompatTextView tvQuestion;

    @NonNull
    public final View vQuestionBg0;

    @NonNull
    public final View vQuestionBg1;

    @NonNull
    public final View vQuestionBg2;

    /**
     * Only stores the given views and checks nothing, so callers other than bind must pass
     * children that really belong to this root.
     */
    public FragmentQaBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatButton btnAnswer0,
                              @NonNull AppCompatButton btnAnswer1,
                              @NonNull AppCompatImageView ivQaTitle,
                              @NonNull AppCompatTextView tvQaHint,
                              @NonNull AppCompatTextView tvQuestion,
                              @NonNull View vQuestionBg0,
                              @NonNull View vQuestionBg1,
                              @NonNull View vQuestionBg2) {
        this.rootView = rootView;
        this.btnAnswer0 = btnAnswer0;
        this.btnAnswer1 = btnAnswer1;
        this.ivQaTitle = ivQaTitle;
        this.tvQaHint = tvQaHint;
        this.tvQuestion = tvQuestion;
        this.vQuestionBg0 = vQuestionBg0;
        this.vQuestionBg1 = vQuestionBg1;
        this.vQuestionBg2 = vQuestionBg2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; when asked, addView attaches afterwards, so
        // the value handed to bind is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragmentQa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in a fixed order: btnAnswer0, btnAnswer1, ivQaTitle, tvQaHint, tvQuestion,
     * then the three background views; the first null result stops the search.
     */
    @NonNull
    public static FragmentQaBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it still holds the ID that was
        // not found; if tvQaHint is absent, for example, id equals R.id.tvQaHint when the
        // exception is built.
        int id = R.id.btnAnswer0;
        AppCompatButton btnAnswer0 = ViewBindings.findChildViewById(rootView, id);
        if (btnAnswer0 != null) {
            id = R.id.btnAnswer1;
            AppCompatButton btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer1 != null) {
                id = R.id.ivQaTitle;
                AppCompatImageView ivQaTitle = ViewBindings.findChildViewById(rootView, id);
                if (ivQaTitle != null) {
                    id = R.id.tvQaHint;
                    AppCompatTextView tvQaHint = ViewBindings.findChildViewById(rootView, id);
                    if (tvQaHint != null) {
                        id = R.id.tvQuestion;
                        AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
                        if (tvQuestion != null) {
                            id = R.id.vQuestionBg0;
                            View vQuestionBg0 = ViewBindings.findChildViewById(rootView, id);
                            if (vQuestionBg0 != null) {
                                id = R.id.vQuestionBg1;
                                View vQuestionBg1 = ViewBindings.findChildViewById(rootView, id);
                                if (vQuestionBg1 != null) {
                                    id = R.id.vQuestionBg2;
                                    View vQuestionBg2 = ViewBindings.findChildViewById(rootView, id);
                                    if (vQuestionBg2 != null) {
                                        // The cast requires the root to be a ConstraintLayout; any
                                        // other view type throws ClassCastException here even when
                                        // all eight children were found.
                                        return new FragmentQaBinding((ConstraintLayout) rootView, btnAnswer0,
                                                btnAnswer1, ivQaTitle, tvQaHint, tvQuestion, vQuestionBg0,
                                                vQuestionBg1, vQuestionBg2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; turns that ID into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the looked-up prefix followed by the resource name of the missing view.
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers can skip a
     * cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
