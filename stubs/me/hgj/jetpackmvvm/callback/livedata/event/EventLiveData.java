// Stand-in for JetpackMvvm's EventLiveData: a MutableLiveData without sticky replay. An observer
// registered with a lifecycle owner only receives values set after it registered, never the
// value held at registration time. (Java, so Kotlin callers keep the `value` property setter.)
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {

    /** Counts setValue calls; an observer skips values up to the count seen when it registered. */
    private int setCount = 0;

    @Override
    public void setValue(T value) {
        setCount++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startCount = setCount;
        super.observe(owner, value -> {
            if (setCount > startCount) observer.onChanged(value);
        });
    }

    /** Observes for the fragment's view lifetime (or the fragment's own before it has a view). */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<T> observer) {
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        observe(owner, observer);
    }

    public void observeInActivity(@NonNull ComponentActivity activity, @NonNull Observer<T> observer) {
        observe(activity, observer);
    }
}
