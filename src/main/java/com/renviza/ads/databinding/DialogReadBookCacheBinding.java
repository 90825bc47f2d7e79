/*
 * Abstract data-binding base for the dialog_read_book_cache layout, holding six view references
 * that a subclass passes in. The static inflate and bind methods are the entry points. The
 * overloads without a component fill in the default binding component and delegate to the
 * deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with this layout id and
 * cast the result to this type.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public abstract class DialogReadBookCacheBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * DialogReadBookCacheBindingImpl passes 0.
     */
    public DialogReadBookCacheBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    @NonNull
    public static DialogReadBookCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReadBookCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return (DialogReadBookCacheBinding) inflateInternal(inflater, R.layout.dialog_read_book_cache, root, attachToRoot, component);
    }
    @NonNull
    public static DialogReadBookCacheBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogReadBookCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return (DialogReadBookCacheBinding) inflateInternal(inflater, R.layout.dialog_read_book_cache, null, false, component);
    }
    public static DialogReadBookCacheBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReadBookCacheBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_read_book_cache rather than inflating a new
        // one.
        return (DialogReadBookCacheBinding)bind(component, view, R.layout.dialog_read_book_cache);
    }
}
