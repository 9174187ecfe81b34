package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * The Class ActivityNinthBinding.
 */
public final class ActivityNinthBinding implements ViewBinding {
    
    /**
     * The root view.
     */
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * The tv text.
     */
    @NonNull
    public final TextView tvText;
    
    /**
     * Instantiates a new activity ninth binding.
     *
     * @param rootView
     *         the root view
     * @param tvText
     *         the tv text
     */
    public ActivityNinthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }
    
    /**
     * Bind.
     *
     * @param rootView
     *         the root view
     *
     * @return the activity ninth binding
     */
    @NonNull
    public static ActivityNinthBinding bind(@NonNull View rootView) {
        // The ID stays declared outside the labeled block so the throw below can name the view
        // that was not found.
        int id;
        missingId:
            {
                id = R.id.HHffff730f7;
                TextView tvText = ViewBindings.findChildViewById(rootView, id);
                if (tvText == null) {
                    // Leaves the labeled block, skipping the return, so control falls through to
                    // the throw.
                    break missingId;
                }
                
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new ActivityNinthBinding((LinearLayout)rootView, tvText);
            }
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflate.
     *
     * @param inflater
     *         the inflater
     *
     * @return the activity ninth binding
     */
    @NonNull
    public static ActivityNinthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate.
     *
     * @param inflater
     *         the inflater
     * @param parent
     *         the parent
     * @param attachToParent
     *         the attach to parent
     *
     * @return the activity ninth binding
     */
    @NonNull
    public static ActivityNinthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.Gaaa7Gaa451, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws with the root already added to
        // the parent.
        return bind(root);
    }
    
    /**
     * Gets the root layout.
     * <p>
     * 获取根Layout 方法
     *
     * @return the root layout
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
    
}
