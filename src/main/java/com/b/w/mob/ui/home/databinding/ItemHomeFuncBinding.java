/*
 * Binds the home function card layout, whose root is a CardView holding a button-style text view,
 * a main icon, an adorn icon, a hint text and a title text. Both inflate overloads inflate the
 * layout and call bind, which can also bind a root inflated elsewhere. bind resolves the five
 * children by id in order and throws a NullPointerException naming the first one absent. The
 * funcCard field is not looked up: bind uses the root itself, so funcCard and rootView are the
 * same CardView.
 */
package com.b.w.mob.ui.home.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemHomeFuncBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * An AppCompatTextView serving as the button; its type is checked only by the cast in bind.
     */
    @NonNull
    public final AppCompatTextView funcButton;

    /**
     * Same object as rootView, so styling funcCard changes the root of the item.
     */
    @NonNull
    public final CardView funcCard;

    @NonNull
    public final AppCompatImageView funcIcon;

    @NonNull
    public final AppCompatImageView funcAdornIcon;

    @NonNull
    public final AppCompatTextView funcHintText;

    @NonNull
    public final AppCompatTextView funcTitleText;

    public ItemHomeFuncBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnHomeFunc,
            @NonNull CardView cardHomeFunc, @NonNull AppCompatImageView ivHomeFunc,
            @NonNull AppCompatImageView ivHomeFuncAdorn, @NonNull AppCompatTextView tvHomeFuncHint,
            @NonNull AppCompatTextView tvHomeFuncTitle) {
        this.rootView = rootView;
        this.funcButton = btnHomeFunc;
        this.funcCard = cardHomeFunc;
        this.funcIcon = ivHomeFunc;
        this.funcAdornIcon = ivHomeFuncAdorn;
        this.funcHintText = tvHomeFuncHint;
        this.funcTitleText = tvHomeFuncTitle;
    }

    @NonNull
    public CardView getRootCard() {
        // Returns the root as a CardView, the same instance getRoot returns as View.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params because attach is false. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.Ab708Abb8bb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFuncBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the failure message names the missing view.
        int id;
        missingId: {
            // The button is resolved before the card cast, so a missing button is reported even
            // when the root type is also wrong.
            id = R.id.A774aaaaAa1;
            AppCompatTextView btnHomeFunc = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeFunc == null) {
                break missingId;
            }

            // The card is the root rather than a child, so no lookup or null check applies. A root
            // that is not a CardView throws ClassCastException here.
            CardView cardHomeFunc = (CardView) rootView;

            // From here on, the first missing view ends the search. For example, if both icons are
            // absent, only the main icon's id ends up in the message.
            id = R.id.Azz7zzAz564;
            AppCompatImageView ivHomeFunc = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeFunc == null) {
                break missingId;
            }

            id = R.id.AzzzAzz8482;
            AppCompatImageView ivHomeFuncAdorn = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeFuncAdorn == null) {
                break missingId;
            }

            id = R.id.Dvvv2D856vv;
            AppCompatTextView tvHomeFuncHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeFuncHint == null) {
                break missingId;
            }

            id = R.id.Dw2D730wwww;
            AppCompatTextView tvHomeFuncTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeFuncTitle == null) {
                break missingId;
            }

            // The root appears twice, once as rootView and once as funcCard, because both fields
            // refer to the same card.
            return new ItemHomeFuncBinding((CardView) rootView, btnHomeFunc, cardHomeFunc, ivHomeFunc, ivHomeFuncAdorn,
                    tvHomeFuncHint, tvHomeFuncTitle);
        }
        // Only reachable by break, which leaves id at the failed lookup so its resource name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
