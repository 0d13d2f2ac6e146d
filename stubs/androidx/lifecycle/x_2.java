// Stand-in under the minified name androidx.lifecycle.x_2 for androidx.lifecycle.MutableLiveData:
// a subclass of the real class adding the minified setter i (= setValue).
package androidx.lifecycle;

public class x_2<T> extends MutableLiveData<T> {

    public x_2() {
        super();
    }

    public x_2(T value) {
        super(value);
    }

    /** setValue under its minified name: main thread only, observers get the value at once. */
    public void i(T value) {
        setValue(value);
    }
}
