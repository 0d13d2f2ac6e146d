// Stand-in under the minified name androidx.lifecycle.x_2 for androidx.lifecycle.MutableLiveData:
// subclass of the real class with the minified members i = setValue, j = postValue, d = observe.
package androidx.lifecycle;

public class x_2<T> extends MutableLiveData<T> {
    public x_2() {
        super();
    }

    public x_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
