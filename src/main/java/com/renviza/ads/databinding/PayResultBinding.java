/*
 * Holds the inflated pay_result layout, whose root is a LinearLayout with no child views looked
 * up, so callers reach it only through getRoot. Both inflate overloads pass the new view to bind,
 * which checks for null and casts it.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviza.ads.R;

public final class PayResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PayResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        // Kept although the parameter is marked NonNull, so a null view fails here with the name
        // rootView instead of inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PayResultBinding((LinearLayout) rootView);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false lets parent lend layout params, and bind still gets the
        // layout root instead of parent. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
